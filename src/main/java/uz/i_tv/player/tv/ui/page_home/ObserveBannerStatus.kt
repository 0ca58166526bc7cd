/*
 * Builds a status request from a banner's details, using -1 for any missing id, and forwards each
 * emitted result to the activity.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.flow.collectLatest
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel

/**
 * Requests the status for a banner and passes each result to the activity.
 */
internal suspend fun observeBannerStatus(activity: HomeActivity, bannerData: BannersDataModel) {
    activity.viewModel.getChannelStatus(
        RequestGetStatusModel(
            bannerData.details?.moduleId ?: -1,
            bannerData.details?.paymentParams?.paymentModuleId ?: -1,
            bannerData.details?.channelId ?: -1,
            0,
        ),
    ).collectLatest { result ->
        val channelId = bannerData.details?.channelId ?: -1
        val movieId = bannerData.details?.moduleId ?: -1
        activity.observeChannelStatusFor(channelId, movieId, result)
    }
}
