/*
 * Lists the previous banner's language track names, separated by commas, in the languages view,
 * and hides the view when the list is null or empty.
 */
package uz.i_tv.player.tv.ui.page_home

import ui.screen.hide
import ui.screen.show

import kotlin.jvm.internal.Lambda

import uz.i_tv.player.data.model.BannersDataModel

internal class HomeActivity2StartPreviousBanner6Lambda1(
    private val prevBannerDataModel: BannersDataModel,
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
        val languages = prevBannerDataModel.details?.movieLanguages
        var languageList: String = ""
        if (languages.isNullOrEmpty()) {
            activity.getBinding().languages.hide()
        } else {
            val localLanguages = languages
            for (element in localLanguages) {
                // Two tracks [uz, ru] build "uz, ru, ", and removeSuffix trims this to "uz, ru". A
                // null element or name is appended as "null".
                languageList =
                    StringBuilder().append(languageList).append(element?.trackName).append(", ")
                        .toString()
            }
            // The view is shown again here because an earlier banner may have hidden it.
            activity.getBinding().languages.show()
            activity.getBinding().languages.text = languageList.removeSuffix(", ")
        }
    }
}
