/*
 * Reads the display height and width from an Activity's default display on first use. Each value
 * is cached separately in this process-wide object, so every later call and every Activity gets
 * the same numbers. -1, or any other non-positive value, counts as not cached and triggers a fresh
 * read.
 */
package ui.screen

import android.app.Activity
import android.util.DisplayMetrics
import androidx.fragment.app.FragmentActivity

/**
 * 缓存型屏幕尺寸工具（FragmentActivity 扩展）。
 *
 * - 首次调用时读取系统 DisplayMetrics 并写入缓存，后续复用。
 * - 方向/分屏变化不会自动刷新缓存。
 */
object ScreenSize {

    private var cachedHeight: Int = -1
    private var cachedWidth: Int = -1

    /** For callers that write `ScreenSize.instance.getScreenHeight(activity)`. */
    val instance: ScreenSize get() = this

    fun getScreenHeight(activity: Activity): Int {
        if (cachedHeight <= 0) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            cachedHeight = displayMetrics.heightPixels
        }
        return cachedHeight
    }

    fun getScreenWidth(activity: Activity): Int {
        if (cachedWidth <= 0) {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            cachedWidth = displayMetrics.widthPixels
        }
        return cachedWidth
    }

    fun getWidth(activity: Activity): Int = getScreenWidth(activity)

    /**
     * These are member extension properties, so callers need ScreenSize as dispatch receiver, for
     * example inside with(ScreenSize). They share the cache with the methods above.
     */
    val FragmentActivity.screenHeight: Int get() {
            if (cachedHeight <= 0) {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                cachedHeight = displayMetrics.heightPixels
            }
            return cachedHeight
        }

    val FragmentActivity.screenWidth: Int get() {
            if (cachedWidth <= 0) {
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                cachedWidth = displayMetrics.widthPixels
            }
            return cachedWidth
        }
}
