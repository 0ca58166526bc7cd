/*
 * Requests the detail of the activity's selectedChannelId and sends every emitted result through a
 * ChannelDetailResultCollector into collectDetailEntry, which ends in the activity's
 * collectChannelDetail.
 */
package uz.i_tv.player.tv.ui.page_tv

import kotlinx.coroutines.flow.collect
import uz.i_tv.player.data.response.Result

internal object ChannelDetailLoaderForResult {
    suspend fun collectDetailEntry(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = collectDetail(activity, result)

    // Reloads the detail of the currently selected channel.
    suspend fun load(activity: ChannelsPreviewActivity) {
        // The id is read once, when load starts, so a selection change during collection does not
        // switch the flow already being collected.
        activity.viewModel.getChannelDetail(activity.selectedChannelId).collect {
            ChannelDetailResultCollector(activity).collectResult(it)
        }
    }

    private fun collectDetail(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = activity.collectChannelDetail(result)
}
