/*
 * Scrolls the activity so a history item's center lines up with the screen's center, then focuses
 * the item after a 150 ms pause.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import kotlinx.coroutines.delay
import ui.screen.ScreenSize
import ui.screen.getAbsoluteTop

/**
 * Center history item in viewport and request focus.
 */
internal suspend fun scrollHistoryItemAndFocus(itemView: View, activity: HomeActivity) {
    val viewTop = getAbsoluteTop(itemView)
    val viewCenterY = viewTop + (itemView.height / 2)
    val screenHeight = ScreenSize.getScreenHeight(activity)
    val screenCenter = screenHeight / 2
    // A negative result means the item's center is above the screen's center.
    val targetScrollY = viewCenterY - screenCenter
    activity.scrollTo(0, targetScrollY)
    delay(150)
    itemView.requestFocus()
}
