/*
 * smoothScrollToXY posts the scroll, so it runs after the messages already queued on the view's
 * thread, while animateScrollTo scrolls at once. Both pass the duration in milliseconds to
 * smoothScrollTo.
 */
package ui.screen

import androidx.core.widget.NestedScrollView

/**
 * 通过视图消息队列平滑滚动至指定坐标。
 */
fun NestedScrollView.smoothScrollToXY(x: Int, y: Int, duration: Int) {
    post {
        doSmoothScroll(this, x, y, duration)
    }
}

/** 直接平滑滚动至指定坐标（不等待布局）。 */
fun NestedScrollView.animateScrollTo(x: Int, y: Int, duration: Int) {
    smoothScrollTo(x, y, duration)
}

private fun doSmoothScroll(view: NestedScrollView, x: Int, y: Int, duration: Int) {
    view.smoothScrollTo(x, y, duration)
}
