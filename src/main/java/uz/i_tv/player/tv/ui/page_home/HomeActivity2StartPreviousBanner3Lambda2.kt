/*
 * Clears the activity's banner-animating flag by calling setBannerAnimating(false).
 */
package uz.i_tv.player.tv.ui.page_home

import kotlin.jvm.internal.Lambda

internal class HomeActivity2StartPreviousBanner3Lambda2(
    private val activity: HomeActivity2
) : Lambda(0), Function0<Unit> {
    override fun invoke() {
		activity.setBannerAnimating(false)
    }
}
