/*
 * Sets half of innerSpacing on each inner side of every item and none on the outer edges of the
 * first and last, so neighbours end up innerSpacing apart; 20 gives 10 + 10.
 */
package uz.i_tv.player.domain.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearHorizontalSpacingDecoration(private val innerSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.itemCount
        outRect.left = if (itemPosition == 0) 0 else innerSpacing / 2
        outRect.right = if (itemPosition == itemCount - 1) 0 else innerSpacing / 2
    }

}
