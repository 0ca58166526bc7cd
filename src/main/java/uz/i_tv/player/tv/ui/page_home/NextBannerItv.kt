/*
 * Shows the next banner's itv rate as text in sectionSubtitle, falling back to "--" whenever
 * details, rates or the itv value is null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerItv(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        nextBannerDataModel.details?.rates?.itv?.let {
            activity.binding.sectionSubtitle.text =
                nextBannerDataModel.details?.rates?.itv.toString()
        } ?: run {
            activity.binding.sectionSubtitle.text = "--"
        }
    }
}
