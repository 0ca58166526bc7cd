/*
 * Horizontal banner list that snaps one item at a time, spaces items with two decorations, and
 * moves banners and keyboard focus together. Key handlers set isAnyKeyClicked, and the next
 * smoothScrollToPosition(position, focusedPosition) or smoothScrollToNext call consumes it and
 * skips its own scroll once, so an automatic advance does not stack on a manual one.
 */
package uz.i_tv.player.domain.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class CineramaBannerRv @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attr, defStyleAttr) {
    private val bannersLayoutManager =
        ProminentLayoutManager(context)
    private val snapHelper: SnapHelper = PagerSnapHelper()

    init {
        layoutManager = bannersLayoutManager
        snapHelper.attachToRecyclerView(this)
        // RecyclerView sums the offsets of all decorations, so the first item's left inset is the
        // centring offset plus 0 and inner gaps come to 20 px.
        addItemDecoration(LinearHorizontalSpacingDecoration((20)))
        addItemDecoration(BoundsOffsetDecoration())
    }

    private var isAnyKeyClicked = false

    /**
     * Null when no item is fully visible, because the layout manager reports NO_POSITION in that
     * case.
     */
    fun getLastVisibleItemIndex(): Int? {
        val position = bannersLayoutManager.findLastCompletelyVisibleItemPosition()
        if (position != NO_POSITION){
            return position
        }
        return null
    }

    fun requireFocusToItem(){
        val position = getLastVisibleItemIndex() ?: return
        (bannersLayoutManager.findViewByPosition(position))?.requestFocus()
    }

    fun smoothScrollToPosition(position: Int,  focusedPosition: Int = 0) {
        if (isAnyKeyClicked) {
            isAnyKeyClicked = false
            return
        }
        // This one-argument call resolves to RecyclerView's own overload, because Kotlin prefers
        // the candidate needing no default arguments, so it does not recurse.
        smoothScrollToPosition(position)

        if (bannersLayoutManager.findViewByPosition(focusedPosition)?.hasFocus() == true){
            bannersLayoutManager.findViewByPosition(position)?.requestFocus()
        }
    }

    fun onLeftClicked() {
        isAnyKeyClicked = true
        // Stops at index 0, so left never scrolls before the first banner.
        val position = getLastVisibleItemIndex()?.takeIf { it > 0 } ?: return
        smoothScrollToPosition(position - 1)
        bannersLayoutManager.findViewByPosition(position - 1)?.requestFocus()
    }

    fun onRightKeyClicked() {
        isAnyKeyClicked = true
        val position = getLastVisibleItemIndex() ?: return
        smoothScrollToPosition(position + 1)
        bannersLayoutManager.findViewByPosition(position + 1)?.requestFocus()
    }

    fun smoothScrollToNext(currentPosition : Int = 0) {
        if (isAnyKeyClicked) {
            isAnyKeyClicked = false
            return
        }
        val position = getLastVisibleItemIndex() ?: return
        smoothScrollToPosition(position + 1)
        // Focus follows only if the view at currentPosition held it; findViewByPosition returns
        // null for an item not laid out, and then focus stays put.
        if (bannersLayoutManager.findViewByPosition(currentPosition)?.hasFocus() == true) {
            bannersLayoutManager.findViewByPosition(position + 1)?.requestFocus()
        }
    }
}
