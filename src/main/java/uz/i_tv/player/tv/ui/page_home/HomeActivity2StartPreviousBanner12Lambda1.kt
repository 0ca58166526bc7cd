/*
 * Puts the previous banner's rates.imdb value into the section title as text, and shows "--" when
 * that value cannot be reached.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner12Lambda1(
    private val prevBannerDataModel: BannersDataModel,
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        // A null details, rates or imdb makes the whole safe-call chain null, which selects the
        // "--" branch.
        if (prevBannerDataModel.details?.rates?.imdb != null) {
            activity.getBinding().sectionTitle.text = prevBannerDataModel.details?.rates?.imdb.toString()
        } else {
            activity.getBinding().sectionTitle.text = "--"
        }
    }
}
