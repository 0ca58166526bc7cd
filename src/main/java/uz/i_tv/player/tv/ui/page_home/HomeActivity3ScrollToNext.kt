/*
 * Smoothly scrolls the home screen's banner onward, passing it the banner index read from
 * homeData.
 */
package uz.i_tv.player.tv.ui.page_home

internal fun HomeActivity3.scrollToNext() {
    binding.banner.smoothScrollToNext(homeData.bannerIndex())
}
