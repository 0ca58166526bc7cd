/*
 * Requests the detail of the channel id carried in an ActivityResult's intent and sends every
 * emitted result through a ChannelDetailIntentCollector into collectDetailEntry, which ends in the
 * activity's collectChannelDetail.
 */
package uz.i_tv.player.tv.ui.page_tv

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.flow.collect
import uz.i_tv.player.data.response.Result

internal object ChannelDetailLoaderFromIntent {
    suspend fun collectDetailEntry(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = collectDetail(activity, result)

    // Loads the channel whose id came back in the activity result, or -1 when none.
    suspend fun load(
        activity: ChannelsPreviewActivity,
        result: ActivityResult,
    ) {
        // There are two fallbacks that both give -1: getIntExtra returns it when the extra is
        // absent, and the elvis returns it when result.data is null.
        activity.viewModel.getChannelDetail(result.data?.getIntExtra("channelId", -1) ?: -1)
            .collect { ChannelDetailIntentCollector(activity).collectResult(it) }
    }

    private fun collectDetail(
        activity: ChannelsPreviewActivity,
        result: Result,
    ) = activity.collectChannelDetail(result)
}
