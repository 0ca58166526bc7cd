/*
 * Scrolls the page so the history list sits at the vertical centre of the screen, then focuses it.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

internal suspend fun HomeActivity.focusHistoryRow() {
    // Example: top 1200, height 300 and screen 1080 give 1200 + 150 - 540 = 810.
    val target = binding.historyRV.getAbsoluteTop() + binding.historyRV.height / 2 - ScreenSize.instance.getScreenHeight(this) / 2
    scrollPage(0, target)
    delay(150)
    binding.historyRV.requestFocus()
}
