/*
 * Shows the next banner's IMDb rate as text in sectionTitle, falling back to "--" when details,
 * rates or the imdb value is null.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerImdb(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        nextBannerDataModel.details?.rates?.imdb?.let {
            activity.binding.sectionTitle.text = nextBannerDataModel.details?.rates?.imdb.toString()
        } ?: run {
            activity.binding.sectionTitle.text = "--"
        }
    }
}
