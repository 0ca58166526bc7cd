package ui.screen

import android.app.Activity
import android.content.Context
import android.util.TypedValue

/**
 * Screen measures for dialogs and scroll centring; the sizes come from [ScreenSize]'s cache.
 */
object ScreenUtils {

    fun getScreenWidth(activity: Activity): Int = ScreenSize.getScreenWidth(activity)

    fun getScreenHeight(activity: Activity): Int = ScreenSize.getScreenHeight(activity)

    /** Whole pixels for [dp] density-independent pixels at the context's density. */
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
