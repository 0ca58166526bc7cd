/*
 * Callback that copies the previous banner's movie description into previewTitle; with no details
 * the text becomes null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class PreviousBannerDescription(
    private val activity: HomeActivity2, private val prevBannerDataModel: BannersDataModel,
) : () -> Unit {
    override fun invoke() {
        activity.binding.previewTitle.text = prevBannerDataModel.details?.movieDescription
    }
}
