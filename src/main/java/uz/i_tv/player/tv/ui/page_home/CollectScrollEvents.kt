/*
 * Advances the banner by one item each time the view model's scroll flow emits.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectScrollEvents(activity: HomeActivity) {
    activity.vm.getScrollFlow().collectLatest {
        scrollBannerToNext(activity)
    }
}
