/*
 * Joins the genre names from the previous banner's details into one comma-separated header line,
 * and clears the header when there are none.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner5Lambda1(
    private val prevBannerDataModel: BannersDataModel,
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        val genres = prevBannerDataModel.details?.genres
        var genreList: String = ""
        if (genres.isNullOrEmpty()) {
            activity.getBinding().headerText.text = ""
        } else {
            val localGenres = genres
            for (element in localGenres) {
                // Each pass rebuilds the string with one name plus ", ", so [Drama, Comedy] gives
                // "Drama, Comedy, " before the suffix is removed. A null element or name is
                // appended as "null".
                genreList = StringBuilder().append(genreList).append(element?.genreName)
                    .append(", ").toString()
            }
            activity.getBinding().headerText.text = genreList.removeSuffix(", ")
        }
    }
}
