/*
 * Centres the item vertically by scrolling the activity by its midpoint's offset from mid-screen,
 * waits 150 ms, then focuses the item.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

suspend fun focusItemAfterDownClick3(
    activity: HomeActivity3,
    itemView: View
) {
    val viewTop = itemView.getAbsoluteTop()
    val viewCentreY = viewTop + (itemView.height / 2)
    val screenHeight = ScreenSize.instance.getScreenHeight(activity)
    val scrollDistance = viewCentreY - (screenHeight / 2)
    activity.scrollTo(0, scrollDistance)
    delay(150)
    itemView.requestFocus()
}
