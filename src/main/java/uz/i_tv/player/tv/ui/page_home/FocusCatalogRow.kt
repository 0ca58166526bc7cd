/*
 * Scrolls the home page back to its origin, waits 150 ms, then moves focus onto the catalog row.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

internal suspend fun HomeActivity.focusCatalogRow() {
    val target = binding.catalog.getAbsoluteTop() + binding.catalog.height / 2 - ScreenSize.instance.getScreenHeight(this) / 2
    scrollPage(0, 0)
    delay(150)
    binding.catalog.requestFocus()
}
