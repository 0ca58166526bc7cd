/*
 * Callable that clears the activity's bannerAnimating flag when invoked.
 */
package uz.i_tv.player.tv.ui.page_home

class BannerAnimationStopper(
    private val activity: HomeActivity2
) : () -> Unit {
    override fun invoke() {
        activity.bannerAnimating = false
    }
}
