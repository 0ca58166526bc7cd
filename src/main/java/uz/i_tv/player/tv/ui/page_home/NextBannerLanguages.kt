/*
 * Writes the next banner's language track names, comma-separated, into the languages view, or
 * hides that view when the list is null or empty.
 */
package uz.i_tv.player.tv.ui.page_home

import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.BannersDataModel

class NextBannerLanguages(
    private val nextBannerDataModel: BannersDataModel, private val activity: HomeActivity2,
) : () -> Unit {
    override fun invoke() {
        if (!nextBannerDataModel.details?.movieLanguages.isNullOrEmpty()) {
            var list = ""
            nextBannerDataModel.details?.movieLanguages?.forEach { genre ->
                list+="${genre?.trackName},"+" "
            }
            // It is shown again here because the empty-list branch hides this same view.
            activity.binding.languages.show()
            activity.binding.languages.text = list.removeSuffix(", ")
        } else {
            activity.binding.languages.hide()
        }
    }
}
