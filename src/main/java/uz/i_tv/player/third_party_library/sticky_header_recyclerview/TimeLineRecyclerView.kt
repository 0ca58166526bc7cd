/*
 * Extends the leanback HorizontalGridView to draw a timeline of sections. The constructor reads
 * XML attributes into a RecyclerViewAttributes config. addStickyDecoration later builds a section
 * decoration from that config and the caller's SectionCallback. If the view was created without
 * attributes, config stays null and no decoration is ever added.
 */
package uz.i_tv.player.third_party_library.sticky_header_recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import attributes.RecyclerViewAttributes
import callbacks.SectionCallback
import app.solraria.SectionDecoration
import decorations.SectionDecorationAlt
import uz.i_tv.player.tv.R

class TimeLineRecyclerView : HorizontalGridView {

    /**
     * Stays null when attrs is null or the theme yields no styled array, which makes
     * addStickyDecoration a no-op.
     */
    private var config: RecyclerViewAttributes? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            // Both defStyleAttr and defStyleRes are 0, so only the XML attributes and the theme
            // supply values.
            val attributesArray: TypedArray? =
                context.theme?.obtainStyledAttributes(attrs, R.styleable.TimeLineRecyclerView, 0, 0)
            if (attributesArray != null) {
                // Unset attributes fall back to defaults: the timeline colour resources for line
                // and dot, isSticky true, both decorationType and headerStyle 0, and
                // timeline_default_width for both lineWidth and headerHeight.
                config = RecyclerViewAttributes(
                    attributesArray.getColor(
                        R.styleable.TimeLineRecyclerView_lineColor,
                        ContextCompat.getColor(context, R.color.timeline_line)
                    ),
                    attributesArray.getColor(
                        R.styleable.TimeLineRecyclerView_dotColor,
                        ContextCompat.getColor(context, R.color.timeline_dot)
                    ),
                    attributesArray.getDimension(
                        R.styleable.TimeLineRecyclerView_lineWidth,
                        context.resources.getDimension(R.dimen.timeline_default_width)
                    ),
                    attributesArray.getBoolean(R.styleable.TimeLineRecyclerView_isSticky, true),
                    attributesArray.getInt(R.styleable.TimeLineRecyclerView_decorationType, 0),
                    attributesArray.getInt(R.styleable.TimeLineRecyclerView_headerStyle, 0),
                    attributesArray.getDimension(
                        R.styleable.TimeLineRecyclerView_headerHeight,
                        context.resources.getDimension(R.dimen.timeline_default_width)
                    )
                )
            }

            // Recycling must come after every read above, since the array goes back to a shared
            // pool.
            attributesArray?.recycle()
        }
    }

    /**
     * Each call adds one more decoration, so calling it twice draws sections twice.
     */
    fun addStickyDecoration(callback: SectionCallback) {
        config?.let {
            // Type 1 uses the alternative decoration, any other type the default one
            when (it.decorationType) {
                0 -> {
                    val itemDecoration: RecyclerView.ItemDecoration =
                        SectionDecoration(context, callback, it)
                    addItemDecoration(itemDecoration)
                }

                1 -> {
                    val itemDecoration: RecyclerView.ItemDecoration =
                        SectionDecorationAlt(context, callback, it)
                    addItemDecoration(itemDecoration)
                }

                else -> {
                    val itemDecoration: RecyclerView.ItemDecoration =
                        SectionDecoration(context, callback, it)
                    addItemDecoration(itemDecoration)
                }
            }
        }
    }

    companion object
}
