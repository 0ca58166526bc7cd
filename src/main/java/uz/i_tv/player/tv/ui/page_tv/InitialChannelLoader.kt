/*
 * Requests the detail of the channel passed when the screen opens, and sends every emitted result
 * through a ChannelDetailInitCollector into collectDetailEntry, which ends in the activity's
 * collectChannelDetail.
 */
package uz.i_tv.player.tv.ui.page_tv

import kotlinx.coroutines.flow.collect
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.data.response.Result

internal object InitialChannelLoader {
    suspend fun collectDetailEntry(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = collectDetail(activity, result)

    // Loads the channel the screen was opened with, or -1 when none was passed.
    suspend fun load(activity: ChannelsPreviewActivity, channel: ChannelsListDataModel?) {
        // A null channel is not skipped: it still triggers a request, with id -1, so the result is
        // handled on the same path as any other id.
        activity.viewModel.getChannelDetail(channel?.channelId ?: -1)
            .collect { ChannelDetailInitCollector(activity).collectResult(it) }
    }

    private fun collectDetail(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = activity.collectChannelDetail(result)
}
