/*
 * Pads the first item's left and the last item's right by half the parent width left over beside
 * the item's declared width, so the end items can sit centred; a 1920 px parent with 800 px items
 * gives 560.
 */
package uz.i_tv.player.domain.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BoundsOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val width = view.layoutParams.width
        val offset = (parent.width - width) / 2
        // With a single item, position 0 takes the first branch only, so just its left side is
        // padded.
        when (itemPosition) {
            0 -> outRect.left = offset
            itemCount - 1 -> outRect.right = offset
        }
    }
}
