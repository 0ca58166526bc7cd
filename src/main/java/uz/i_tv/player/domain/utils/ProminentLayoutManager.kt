package uz.i_tv.player.domain.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal layout manager of the banner row: the item nearest the middle keeps its full size,
 * the others shrink with their distance from the middle (down to 1 - scaleDownBy).
 */
class ProminentLayoutManager(
    context: Context,
    private val minScaleDistanceFactor: Float = 1.5f,
    private val scaleDownBy: Float = 0.1f
) : LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }
    }

    private fun scaleChildren() {
        val containerCenter = width / 2f
        // A child this far from the middle (or farther) gets the smallest scale.
        val scaleDistanceThreshold = minScaleDistanceFactor * width
        if (scaleDistanceThreshold <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = (child.left + child.right) / 2f
            val distance = abs(childCenter - containerCenter)
            val scale = 1f - scaleDownBy * (distance / scaleDistanceThreshold).coerceAtMost(1f)
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
