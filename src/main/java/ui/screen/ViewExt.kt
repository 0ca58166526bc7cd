/*
 * Extension helpers on View for visibility, enabled state, alpha and scale animations, resource
 * colors and position lookup.
 */
package ui.screen

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat

/** 动画过渡为指定透明度 */
fun View.animateAlpha(fromAlpha: Float, toAlpha: Float, duration: Long) {
    val animation = AlphaAnimation(fromAlpha, toAlpha)
    // fillAfter keeps the last frame drawn, but a view Animation does not change the view's alpha
    // property itself.
    animation.fillAfter = true
    animation.duration = duration
    startAnimation(animation)
}

/** 禁用视图并降低透明度 */
fun View.disable(): View {
    // disable and enable both return the view so calls can be chained.
    alpha = 0.3f
    isEnabled = false
    isClickable = false
    return this
}

/** 启用视图并恢复透明度 */
fun View.enable(): View {
    isEnabled = true
    alpha = 1f
    isClickable = true
    return this
}

fun View.getColorCompat(colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
}

/** 获取视图相对于根布局的绝对顶部位置 */
fun View.getAbsoluteTop(): Int {
    // Adds the top of each ancestor until it reaches the direct child of the root; for example,
    // top 10 inside a parent at top 40 under the root gives 50. Scroll offsets are not subtracted,
    // and a parent that is not a View adds 0.
    return if (parent == rootView) {
        top
    } else {
        top + ((parent as? View)?.getAbsoluteTop() ?: 0)
    }
}

/** 隐藏视图 */
fun View.hide() {
    visibility = View.GONE
}

/** 设置视图不可见但占位 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** 执行缩放反弹动画 */
fun View.animateScaleBounce(fromScale: Float, toScale: Float, duration: Long) {
    val scaleAnim = android.view.animation.ScaleAnimation(
        fromScale, toScale,  // X 方向缩放
        fromScale, toScale,  // Y 方向缩放
        android.view.animation.Animation.RELATIVE_TO_SELF, 0.6f, // 枢轴点 X（自身宽度的 60%）
        android.view.animation.Animation.RELATIVE_TO_SELF, 0.6f  // 枢轴点 Y（自身高度的 60%）
    )
    scaleAnim.fillAfter = true
    scaleAnim.duration = duration
    scaleAnim.interpolator = android.view.animation.OvershootInterpolator() // 加一点回弹效果
    startAnimation(scaleAnim)
}

/**
 * 加载动画并监听生命周期节点。
 */
fun View.startAnimationWithListeners(
    animRes: Int,
    duration: Long? = null,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onRepeat: (() -> Unit)? = null
) {
    val animation = AnimationUtils.loadAnimation(context, animRes).apply {
        // With a null duration, the duration from the animation resource stays.
        duration?.let { this.duration = it }

        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                onRepeat?.invoke()
            }
        })
    }

    this.startAnimation(animation)
}


/** 显示视图 */
fun View.show() {
    visibility = View.VISIBLE
}

/** 显示视图（同 show） */
fun View.visible() {
    visibility = View.VISIBLE
}

/** 隐藏视图（同 hide） */
fun View.gone() {
    visibility = View.GONE
}

/** 缩放动画：从 fromScale 缩放到 toScale，结束后保持最终大小 */
fun View.animateScale(fromScale: Float, toScale: Float, duration: Long) {
    scaleX = fromScale
    scaleY = fromScale
    // This is a property animation, so scaleX and scaleY really end at toScale, unlike the view
    // Animation helpers above.
    animate().scaleX(toScale).scaleY(toScale).setDuration(duration).start()
}

/** 视图在屏幕上的纵坐标 */
fun View.getLocationY(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 1 holds the y coordinate written by getLocationOnScreen.
    return location[1]
}
