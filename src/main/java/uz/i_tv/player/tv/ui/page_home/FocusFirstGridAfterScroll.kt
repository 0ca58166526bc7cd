package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

/**
 * History up key: scroll back to the top, then move focus into the catalogue list.
 */
internal suspend fun focusFirstGridAfterScroll(activity: HomeActivity) {
    val lastCategoryPosition = activity.binding.catalog
    val viewTop = getAbsoluteTop(lastCategoryPosition)
    val viewCenterY = viewTop + (activity.binding.catalog.height / 2)
    val screenHeight = ScreenSize.getScreenHeight(activity)
    val screenCenter = screenHeight / 2
    val targetScrollY = viewCenterY - screenCenter
    // This always scrolls to the very top, whatever the catalogue's position.
    activity.scrollTo(0, 0)
    // Focus moves into the catalogue only after a 150 ms pause following the scroll.
    delay(150)
    activity.binding.catalog.requestFocus()
}
