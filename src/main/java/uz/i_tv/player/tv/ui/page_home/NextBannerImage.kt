/*
 * Callback that loads the next banner's top-level bannerUrl, not a details field, into bannerImage
 * with Coil.
 */
package uz.i_tv.player.tv.ui.page_home

import coil.load
import uz.i_tv.player.data.model.BannersDataModel

class NextBannerImage(
    private val activity: HomeActivity2, private val nextBannerDataModel: BannersDataModel,
) : () -> Unit {
    override fun invoke() {
        activity.binding.bannerImage.load(nextBannerDataModel.files?.bannerUrl)
    }
}
