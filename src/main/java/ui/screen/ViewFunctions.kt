package ui.screen

import android.view.View
import androidx.core.widget.NestedScrollView

/** Plain-function form of [View.getAbsoluteTop] for callers that write `getAbsoluteTop(view)`. */
fun getAbsoluteTop(view: View): Int = view.getAbsoluteTop()

/** Plain-function form of [NestedScrollView.smoothScrollToXY]. */
fun smoothScrollToXY(view: NestedScrollView, x: Int, y: Int, duration: Int) = view.smoothScrollToXY(x, y, duration)
