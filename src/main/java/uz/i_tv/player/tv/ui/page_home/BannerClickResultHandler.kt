package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.response.Result

// A missing channel or module id is passed on as -1.
fun handleBannerClickResult(
    activity: HomeActivity2, bannersDataModel: BannersDataModel, result: Result
) {
    // Either id can be missing on its own, so one may be -1 while the other is real.
    activity.collectChannelStatusFor(
        bannersDataModel.details?.channelId ?: -1,
        bannersDataModel.details?.moduleId ?: -1,
        result
    )
}
