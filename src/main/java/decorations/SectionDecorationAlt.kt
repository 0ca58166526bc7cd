package decorations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import attributes.RecyclerViewAttributes
import callbacks.SectionCallback

/**
 * The timeline form of the section decoration: a line in the line colour through the middle of the
 * items, and a dot in the dot colour on the item that starts each section.
 */
class SectionDecorationAlt(
    context: Context,
    private val sectionCallback: SectionCallback,
    private val recyclerViewAttr: RecyclerViewAttributes
) : RecyclerView.ItemDecoration() {
    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = recyclerViewAttr.lineColor
        strokeWidth = recyclerViewAttr.lineWidth
    }
    private val dotPaint = Paint().apply {
        isAntiAlias = true
        color = recyclerViewAttr.dotColor
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val y = parent.height / 2f
        canvas.drawLine(0f, y, parent.width.toFloat(), y, linePaint)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == 0 || (position > 0 && sectionCallback.isSectionHeader(position))) {
                canvas.drawCircle(child.left.toFloat(), y, recyclerViewAttr.lineWidth * 2, dotPaint)
            }
        }
    }
}
