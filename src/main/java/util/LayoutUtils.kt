/*
 * Reports whether a view's resolved layout direction is right-to-left.
 */
package util

import android.view.View

object LayoutUtils {
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
