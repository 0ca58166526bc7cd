/*
 * Writes the next banner's year into badgeCount, or an empty string when details or year is null,
 * so no earlier year stays visible.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerYear(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        if (nextBannerDataModel.details?.year != null) {
            activity.binding.badgeCount.text = nextBannerDataModel.details?.year.toString()
        } else {
            activity.binding.badgeCount.text = ""
        }
    }
}
