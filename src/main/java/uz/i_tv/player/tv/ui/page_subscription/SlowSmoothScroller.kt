/*
 * Slower smooth scroller for the studio logo strip.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    /**
     * At 320 dpi, this gives 12.5 ms per pixel, 160 times the default of 25/densityDpi.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Adjust this value to slow down scrolling speed
        return 4000f / (displayMetrics?.densityDpi ?: 1)
    }
}
