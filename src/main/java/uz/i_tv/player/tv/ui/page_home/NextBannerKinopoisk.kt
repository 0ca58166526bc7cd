/*
 * Shows the next banner's kinopoisk rate as text in sectionAction, falling back to "--" whenever
 * details, rates or the kinopoisk value is null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerKinopoisk(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        nextBannerDataModel.details?.rates?.kinopoisk?.let {
            activity.binding.sectionAction.text =
                nextBannerDataModel.details?.rates?.kinopoisk.toString()
        } ?: run {
            activity.binding.sectionAction.text = "--"
        }
    }
}
