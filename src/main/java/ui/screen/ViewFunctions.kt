package ui.screen

import android.view.View
import androidx.core.widget.NestedScrollView

/** Plain-function form of [View.getAbsoluteTop] for callers that write `getAbsoluteTop(view)`. */
fun getAbsoluteTop(view: View): Int = view.getAbsoluteTop()

/** Plain-function form of [NestedScrollView.smoothScrollToXY]. */
fun smoothScrollToXY(view: NestedScrollView, x: Int, y: Int, duration: Int) = view.smoothScrollToXY(x, y, duration)

/** Plain-function forms of the [View] extensions in ViewExt.kt, for callers that write `show(view)`. */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun invisible(view: View) = view.invisible()

fun enable(view: View): View = view.enable()

fun disable(view: View): View = view.disable()

fun animateScaleBounce(view: View, fromScale: Float, toScale: Float, duration: Long) =
    view.animateScaleBounce(fromScale, toScale, duration)
