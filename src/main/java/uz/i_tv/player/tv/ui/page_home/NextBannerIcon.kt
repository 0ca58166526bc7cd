/*
 * Callback that loads the next banner's icon URL from its details files into movieNameImage
 * through Coil's load extension.
 */
package uz.i_tv.player.tv.ui.page_home

import coil.load
import uz.i_tv.player.data.model.BannersDataModel

class NextBannerIcon(
    private val activity: HomeActivity2, private val nextBannerDataModel: BannersDataModel,
) : () -> Unit {
    override fun invoke() {
        activity.binding.movieNameImage.load(nextBannerDataModel.details?.files?.iconUrl)
    }
}
