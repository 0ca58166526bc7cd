/*
 * Resolves a color resource through ContextCompat against the view's context and sets it as the
 * text color.
 */
package ui.screen

import android.widget.TextView
import androidx.core.content.ContextCompat

/** 快速设置文字颜色的扩展方法 */
fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
