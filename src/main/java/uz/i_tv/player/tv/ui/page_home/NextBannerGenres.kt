/*
 * Writes the next banner's genre names into headerText as a comma-separated list, or clears it
 * when genres are null or empty.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.BannersDataModel

class NextBannerGenres(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        if (!nextBannerDataModel.details?.genres.isNullOrEmpty()) {
            var list = ""
            nextBannerDataModel.details?.genres?.forEach { genre ->
                list+="${genre?.genreName},"+" "
            }
            // Genres Drama and Comedy build "Drama, Comedy, ", which is trimmed to "Drama,
            // Comedy".
            activity.binding.headerText.text = list.removeSuffix(", ")
        } else {
            activity.binding.headerText.text = ""
        }
    }
}
