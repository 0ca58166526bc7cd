/*
 * Reserves space above the first item of each section and paints a colored header band with the
 * section title over the list, sizing everything from an 8dp-based unit. getItemOffsets makes the
 * room, and onDrawOver fills it. When the attributes mark the list sticky, onDrawOver also keeps
 * the current section's header pinned at the top and lets the next section's header push it
 * upward.
 */
package app.solraria

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import callbacks.SectionCallback
import util.DisplayUtils
import util.LayoutUtils
import attributes.RecyclerViewAttributes
import model.SectionHeader

/**
 * SectionCallback decides which adapter positions start a section and supplies their headers; the
 * attributes supply the colors, the text size and the sticky flag.
 */
class SectionDecoration(
    context: Context,
    private val sectionCallback: SectionCallback,
    private val recyclerViewAttr: RecyclerViewAttributes
) : RecyclerView.ItemDecoration() {
    private val headerPaint: Paint
    private val textPaint: Paint
    private var unit = DisplayUtils.toPx(8, context).toInt()
    private var headerHeight = DisplayUtils.toPx(64, context).toInt()
    /**
     * Top inset given to section-start items, so a header band has room to be drawn above them.
     */
    private var headerOffset = unit * 8

    private fun drawHeaderBackground(canvas: Canvas, parent: RecyclerView) {
        canvas.drawRect(Rect(0, 0, parent.width, headerHeight), headerPaint)
    }

    private fun drawHeader(canvas: Canvas, parent: RecyclerView, view: View, header: SectionHeader, padding: Float) {
        canvas.save()
        // Sticky headers called with padding 0 are clamped at the top edge instead of scrolling
        // off; a nonzero padding places the pinned header at that exact offset, which can be
        // negative to slide it up.
        if (recyclerViewAttr.isSticky) {
            if (padding == 0f) {
                canvas.translate(0f, Math.max(0, view.top - headerHeight).toFloat())
            } else {
                canvas.translate(0f, padding)
            }
        } else {
            // otherwise just draw position of view
            canvas.translate(0f, (view.top - headerHeight).toFloat())
        }
        drawHeaderBackground(canvas, parent)
        drawHeaderText(canvas, parent, header)
        canvas.restore()
    }

    private fun drawHeaderText(canvas: Canvas, parent: RecyclerView, header: SectionHeader) {
        // The baseline sits at half the band height plus a quarter of the text size; for example,
        // a height of 128 and a text size of 40 give y = 74.
        canvas.drawText(
            header.title,
            getTextX(parent, header.title),
            (headerHeight / 2 + recyclerViewAttr.getTextSize() / 4).toFloat(),
            textPaint
        )
    }

    private fun findHeaderViewAt(parent: RecyclerView, y: Int): View? {
        // Returns the first child whose top lies between y/2 and y; with y = 256 that is any top
        // from 128 to 256.
        return (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .find { y / 2 <= it.top && it.top <= y }
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return when (position) {
            RecyclerView.NO_POSITION -> false
            // Position 0 always counts as a header, and NO_POSITION never does.
            0 -> true
            else -> sectionCallback.isSectionHeader(position)
        }
    }

    private fun getTextX(view: View, text: String): Float {
        // The 6-unit margin matches the 6-unit start inset in getItemOffsets, so the title lines
        // up with the item content in either direction.
        return if (LayoutUtils.isLayoutRtl(view)) {
            view.width - unit * 6 - textPaint.measureText(text)
        } else {
            (unit * 6).toFloat()
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // leave room for the header above the first item of a section
        outRect.top = if (isHeaderPosition(position)) {
            // Non-header items get only half a unit on top, which with the bottom inset leaves a
            // one-unit gap between items.
            headerOffset
        } else {
            unit / 2
        }
        val isRtl = LayoutUtils.isLayoutRtl(parent)

        // set padding according to layout direction
        val leftOffset = if (isRtl) unit * 2 else unit * 6
        val rightOffset = if (isRtl) unit * 6 else unit * 2

        // ensure proper spacing between group
        outRect.bottom = unit / 2
        outRect.left = leftOffset
        outRect.right = rightOffset
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Looks for a child whose top lies between one and two header offsets from the top edge,
        // which is where the next section's header starts pushing the pinned one.
        val topHeaderView = findHeaderViewAt(parent, headerOffset * 2)
        var pinnedHeader: SectionHeader = SectionHeader("")

        // pin the header of the top child while the next section's header pushes it up
        if (topHeaderView != null && isHeaderPosition(parent.getChildAdapterPosition(topHeaderView)) && recyclerViewAttr.isSticky) {
            val topChild = parent.getChildAt(0) ?: return
            val topChildPosition = parent.getChildAdapterPosition(topChild)
            val topChildHeader = sectionCallback.getSectionHeader(topChildPosition)
            if (topChildHeader != null) {
                // The first item at rest has its top exactly one offset down, so padding 0 draws
                // its header normally; otherwise the offset ranges from minus one offset to 0, for
                // example a top of 200 with an offset of 128 gives -56, sliding the pinned header
                // up.
                val nextTop: Float = if (topChildPosition == 0 && topHeaderView.top - headerOffset * 2 == headerOffset * -1) {
                    0f
                } else {
                    (topHeaderView.top - headerOffset * 2).toFloat()
                }

                drawHeader(canvas, parent, topHeaderView, topChildHeader, nextTop)
                pinnedHeader = topChildHeader
            }
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val header = sectionCallback.getSectionHeader(position) ?: continue
            // Draws a header only when the title differs from the last one drawn, so one section's
            // header is not drawn again on top of itself.
            if (pinnedHeader.title != header.title) {
                // draw a header every time we reach a new section
                drawHeader(canvas, parent, child, header, 0f)
                pinnedHeader = header
            }
        }
    }

    init {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = recyclerViewAttr.getBackgroundColor()
        headerPaint = paint
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textSize = recyclerViewAttr.getTextSize()
        textPaint.color = recyclerViewAttr.getTextColor()
        // Requests the bold style of the sans-serif-light family for titles.
        textPaint.typeface = Typeface.create("sans-serif-light", Typeface.BOLD)
        this.textPaint = textPaint
    }
}
