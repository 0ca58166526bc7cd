/*
 * Shows the previous banner's details.year as text in the badge count view.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner4Lambda1(
    private val prevBannerDataModel: BannersDataModel,
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        if (prevBannerDataModel.details?.year != null) {
            activity.getBinding().badgeCount.text = prevBannerDataModel.details?.year.toString()
        } else {
            // The empty string clears any year left over from the banner shown before.
            activity.getBinding().badgeCount.text = ""
        }
    }
}
