/*
 * Routes each channel-detail result from ChannelDetailLoaderForResult's flow back into its
 * collectDetailEntry, which forwards it to the activity.
 */
package uz.i_tv.player.tv.ui.page_tv

import uz.i_tv.player.data.response.Result

internal class ChannelDetailResultCollector(
    private val activity: ChannelsPreviewActivity,
) {
    suspend fun collectResult(result: Result) {
        ChannelDetailLoaderForResult.collectDetailEntry(activity, result)
    }
}
