package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

/**
 * Catalogue down key: scroll the history list to the vertical center, then move focus into it.
 */
internal suspend fun focusSecondGridAfterScroll(activity: HomeActivity) {
    val historyRV = activity.binding.historyRV
    val viewTop = getAbsoluteTop(historyRV)
    val viewCenterY = viewTop + (activity.binding.historyRV.height / 2)
    val screenHeight = ScreenSize.getScreenHeight(activity)
    val screenCenter = screenHeight / 2
    // Offsets the scroll so the list's center sits at screen center: top 1400, height 300, screen
    // 1080 gives 1550 - 540 = 1010.
    val targetScrollY = viewCenterY - screenCenter
    activity.scrollTo(0, targetScrollY)
    // Focus is requested only after a 150 ms pause that follows the scroll call.
    delay(150)
    activity.binding.historyRV.requestFocus()
}
