/*
 * Shows the previous banner's kinopoisk rate in sectionAction, the same view NextBannerKinopoisk
 * writes, or "--" when details, rates or the rate itself is null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class PreviousBannerKinopoisk(
    private val prevBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        prevBannerDataModel.details?.rates?.kinopoisk?.let {
            activity.binding.sectionAction.text =
                prevBannerDataModel.details?.rates?.kinopoisk.toString()
        } ?: run {
            activity.binding.sectionAction.text = "--"
        }
    }
}
