/*
 * Adapts a list of SelectionContentsData into rows, each showing the selection title and a nested
 * ContentAdapter grid of its contents followed by one extra see-more item. Callers register
 * lambdas through the setters. Each row forwards grid item clicks, the grid's setListener
 * callback, focus changes and up/down keys to those lambdas, tagged with the row's
 * absoluteAdapterPosition. Left and right keys stay inside the row and move focus to the
 * neighbouring grid item. items is the only row store and changes only through updateItems.
 */
package uz.i_tv.player.tv.ui.page_home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.SelectionContentsData
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.tv.R
import app.binding.HorizontalGridLayoutBinding
import uz.i_tv.player.tv.ui.content.ContentAdapter

class MoviesRowAdapter : RecyclerView.Adapter<MoviesRowAdapter.VH>() {

    /**
     * Each callback stays null until its setter runs, and the ?.invoke calls turn an unset one
     * into a no-op.
     */
    private var selectionClickListener: ((SelectionContentsData) -> Unit)? = null
    private var contentClickListener: ((ContentDataModel?) -> Unit)? = null
    private var leftEdgeListener: (() -> Unit)? = null
    private var downKeyListener: ((viewId: Int, position: Int) -> Unit)? = null
    private var upKeyListener: ((viewId: Int) -> Unit)? = null
    private var focusListener: ((view: View, viewId: Int,  position: Int) -> Unit)? = null

    /**
     * Rows in display order; on append, contains compares by equals, so an equal selection already
     * held is not added again.
     */
    private val items = mutableListOf<SelectionContentsData>()

    // mode 1 replaces the whole list, any other mode appends the items not yet present
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<SelectionContentsData>, mode: Int) {
        if (mode == 1) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        } else {
            val size = items.size
            // Example: with 3 rows held and data of 4 where 1 is already present, 3 are appended
            // and range (3, 3) is notified; empty data notifies a count of 0.
            data.forEach {
                if (!items.contains(it)) items.add(it)
            }

            // size is captured before appending, so the notified range is the newly added rows.
            notifyItemRangeInserted(size, items.size.minus(size))
        }
    }

    fun setSelectionClickListener(l: (SelectionContentsData) -> Unit) {
        selectionClickListener = l
    }

    fun setDownKeyListener(l: (viewId: Int, position: Int) -> Unit) {
        downKeyListener = l
    }

    fun setFocusListener(l: (view:View, viewId: Int,  position: Int) -> Unit) {
        focusListener = l
    }

    fun setUpKeyListener(l: (viewId: Int) -> Unit) {
        upKeyListener = l
    }
    fun setContentClickListener(l: (ContentDataModel?) -> Unit) {
        contentClickListener = l
    }

    override fun getItemCount(): Int = items.size

    /**
     * All rows return the same layout id as their view type, so every holder is interchangeable.
     */
    override fun getItemViewType(position: Int): Int = R.layout.horizontal_grid_layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = HorizontalGridLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    inner class VH(private val binding: HorizontalGridLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SelectionContentsData) {

            binding.label.text = data.selectionDataModel.selectionTitle
            // A fresh ContentAdapter and fresh listeners are made on every bind, so a recycled row
            // keeps nothing from the selection it showed before.
            val adapter = ContentAdapter()

            binding.gridView.adapter = adapter
            val newList = mutableListOf<ContentDataModel?>().apply {
                // contentDataModel is asserted non-null, so binding a selection with null contents
                // throws NullPointerException.
                addAll(data.contentDataModel!!)
                // The trailing isSeeMoreTv item makes the grid one longer than the contents: 5
                // contents give 6 grid items, indices 0 to 5.
                add(ContentDataModel(isSeeMoreTv = true))
            }
            adapter.submitList(newList)

            adapter.setOnIteClickListener {
                contentClickListener?.invoke(it)
            }

            adapter.setListener {
                selectionClickListener?.invoke(data)
            }

            /** keys click listeners */
            adapter.setItemKeyEventListener(object : RvItemKeyEventListener() {
                override fun onItemLeftKeyClickListener(viewId: Int) {
                    // viewId is used as the grid index: at index 0 the left key leaves the row
                    // through leftEdgeListener, otherwise focus moves to index viewId - 1; if that
                    // view is not laid out, findViewByPosition gives null and focus stays.
                    if (viewId == 0) {
                        // faqat chapga chiqadigan keylarni sozlash
                        leftEdgeListener?.invoke()
                    } else {
                        val target = binding.gridView.layoutManager?.findViewByPosition(viewId.minus(1))
                        target?.requestFocus()
                    }
                }

                override fun onItemRightKeyClickListener(viewId: Int) {
                    // Focus moves to index viewId + 1; a null view, for one not laid out, leaves
                    // focus where it is.
                    val target = binding.gridView.layoutManager?.findViewByPosition(viewId.plus(1))
                    target?.requestFocus()
                }

                override fun onItemUpKeyClickListener(viewId: Int) {
                    // Up and down pass the row's absoluteAdapterPosition so the caller knows which
                    // row the key came from; down also passes the grid index.
                    upKeyListener?.invoke(absoluteAdapterPosition)
                }

                override fun onItemDownKeyClickListener(viewId: Int) {
                    downKeyListener?.invoke(absoluteAdapterPosition, viewId)
                }

                override fun onItemFocused(view: View, viewId: Int) {
                    focusListener?.invoke(view, absoluteAdapterPosition, viewId)
                }

                // Right is blocked only on the last grid item, the see-more entry: with 5 contents
                // itemCount is 6, so index 5 is blocked.
                override fun isDpadRightKeyBlocked(viewId: Int): Boolean = viewId == adapter.itemCount.minus(1)

                // ba'zi item uchun keylarni blok qilib ham qo'yish mumkin
                override fun isDpadLeftKeyBlocked(viewId: Int): Boolean = viewId == 0
                // Up and down return true for every index, while left is blocked only at index 0.
                override fun isDpadUpKeyBlocked(viewId: Int): Boolean = true
                override fun isDpadDownKeyBlocked(viewId: Int): Boolean = true
            })
            /** keys click listeners */
        }
    }
}
