/*
 * Callback that copies the next banner's movie description into previewTitle; with no details the
 * text becomes null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerDescription(
    private val activity: HomeActivity2, private val nextBannerDataModel: BannersDataModel,
) : () -> Unit {
    override fun invoke() {
        activity.binding.previewTitle.text = nextBannerDataModel.details?.movieDescription
    }
}
