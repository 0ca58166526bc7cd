/*
 * Moves the banner to its next item, using the adapter's current item count.
 */
package uz.i_tv.player.tv.ui.page_home

internal fun scrollBannerToNext(activity: HomeActivity) {
    with(activity) {
        binding.banner.smoothScrollToNext(itemCount = bannerAdapter.itemCount)
    }
}
