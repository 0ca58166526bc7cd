package util

import android.content.Context
import android.util.TypedValue

object DisplayUtils {
    /** Converts [dp] density-independent pixels to pixels of the context's display. */
    fun toPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
