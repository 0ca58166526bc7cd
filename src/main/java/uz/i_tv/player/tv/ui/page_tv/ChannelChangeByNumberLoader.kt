/*
 * Fetches the detail of the channel found at the adapter position typed on the remote. Each
 * emitted result goes through a ChannelDetailNumberCollector, which calls collectDetailEntry,
 * which hands it to the activity's collectChannelDetail.
 */
package uz.i_tv.player.tv.ui.page_tv

import kotlinx.coroutines.flow.collect
import uz.i_tv.player.data.response.Result

internal object ChannelChangeByNumberLoader {
    suspend fun collectDetailEntry(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = collectDetail(activity, result)

    // Loads the channel at the position typed on the remote.
    suspend fun load(activity: ChannelsPreviewActivity) {
        // typedChannelNumber is used directly as an adapter index, and the channelId of the item
        // found there is what gets requested.
        activity.viewModel.getChannelDetail(
            activity.adapter.getItem(activity.typedChannelNumber).channelId
        ).collect {
            ChannelDetailNumberCollector(activity).collectResult(it)
        }
    }

    private fun collectDetail(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = activity.collectChannelDetail(result)
}
