/*
 * Vertically centres the given item view by scrolling the page, waits 150 ms, then gives that item
 * view focus.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

internal suspend fun HomeActivity.focusItemInRow7(itemView: View) {
    val target = itemView.getAbsoluteTop() + itemView.height / 2 - ScreenSize.instance.getScreenHeight(this) / 2

    scrollPage(0, target)
    delay(150)
    itemView.requestFocus()
}
