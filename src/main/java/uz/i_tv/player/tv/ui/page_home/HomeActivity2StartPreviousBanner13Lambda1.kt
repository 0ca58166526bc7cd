/*
 * Puts the previous banner's rates.itv value into the section subtitle as text, and falls back to
 * "--" when it is absent.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner13Lambda1(
    private val prevBannerDataModel: BannersDataModel,
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        if (prevBannerDataModel.details?.rates?.itv != null) {
            // The chain is read a second time here; the check above only picks the branch.
            activity.getBinding().sectionSubtitle.text =
                prevBannerDataModel.details?.rates?.itv.toString()
        } else {
            activity.getBinding().sectionSubtitle.text = "--"
        }
    }
}
