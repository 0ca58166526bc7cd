/*
 * Builds the rows of the home screen as a vertical list, where each row hosts its own horizontal
 * adapter. The catalogue and history rows are created at construction, so they always sit at
 * indexes 0 and 1, and rows added later by addItem are appended after them. Setters swap the data
 * of a stored HomeItem and then notify a change, and the holder rebinds by reading the shared
 * items list at its row position. D-pad up and down keys and clicks from the inner lists go to the
 * single HomeItemListener, tagged with the row index.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelListBinding2
import app.binding.HorizontalGridLayoutBinding
import app.binding.HorizontalListBinding
import app.binding.VerticalListBinding
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.core.rv.BaseVHPos
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.rv.inflate
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.ui.content.ContentAdapter

class MainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Backing list for every row, and each holder reads it by position when bound, so it must
     * change only through the methods below that notify RecyclerView.
     */
    private val items = arrayListOf<HomeItem>()
    /**
     * Read when each event happens rather than captured at bind time, so a listener set after
     * binding still receives events.
     */
    private var clickListener: HomeItemListener? = null

    init {
        items.add(HomeItem(HomeDataType.CATALOGUE))
        items.add(HomeItem(HomeDataType.HISTORY))
    }

    /**
     * Appends at the end, so the new row's index is the old size: with the two built-in rows, the
     * first added row lands at index 2.
     */
    fun addItem(data: HomeItem) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    /**
     * Returns the live backing list itself, so a caller that mutates it skips the notify calls.
     */
    val homeItems: ArrayList<HomeItem>
        get() = items


    fun setCatalogueItems(catalogueItems: List<CataloguesDataModel>) {

        // Finds the row by type rather than by a fixed index, so the lookup still works after
        // other rows are added.
        val index = items.indexOfFirst { it.type == HomeDataType.CATALOGUE }
        val item = items.getOrNull(index)

        // Stores a copy from toList(), so later changes to the caller's list do not alter the row
        // until the next setter call.
        item?.setCatalogues(catalogueItems.toList())
        notifyItemChanged(index)
    }

    /**
     * Works like setCatalogueItems, but for the history row.
     */
    fun setHistoryItems(historyItems: List<HistoryDataModel>) {

        val index = items.indexOfFirst { it.type == HomeDataType.HISTORY }
        val item = items.getOrNull(index)

        item?.setHistories(historyItems.toList())
        notifyItemChanged(index)
    }

    /**
     * Takes one card out of the history row; a row left empty hides itself on the rebind.
     */
    fun deleteHistory(history: HistoryDataModel) {
        val index = items.indexOfFirst { it.type == HomeDataType.HISTORY }
        val item = items.getOrNull(index) ?: return

        // Drops every entry equal to the given history, so equal duplicates all go, and the row
        // gets a new list rather than an edited one.
        item.setHistories(item.getHistories().orEmpty().filter { it != history })
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The layout resource id serves as both the view type and the layout that onCreateViewHolder
     * inflates; a null or unknown type falls back to the movies layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)?.type) {
            HomeDataType.CATALOGUE -> ResourceIds2.layoutCatalogueHorizontal
            HomeDataType.HISTORY -> ResourceIds2.layoutHistory
            HomeDataType.MOVIE -> ResourceIds2.layoutMovies
            else -> ResourceIds2.layoutMovies
        }
    }

    fun setClickListener(listener: HomeItemListener) {
        this.clickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built in onCreateViewHolder extends BaseVHPos, so this cast holds for any
        // view type this adapter produces.
        bindHolder(holder as BaseVHPos, position)
    }

    fun bindHolder(holder: BaseVHPos, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVHPos {
        val holder: BaseVHPos = if (viewType == ResourceIds2.layoutCatalogueHorizontal) {
            VHCatalogue2(HorizontalListBinding.bind(parent.inflate(viewType)))
        } else if (viewType == ResourceIds2.layoutCatalogueVertical) {
            VHCatalogue(VerticalListBinding.bind(parent.inflate(viewType)))
        } else if (viewType == ResourceIds2.layoutHistory) {
            VHHistory(ChannelListBinding2.bind(parent.inflate(viewType)))
        } else if (viewType == ResourceIds2.layoutMovies) {
            VHMovies(HorizontalGridLayoutBinding.bind(parent.inflate(viewType)))
        } else {
            VHMovies(HorizontalGridLayoutBinding.bind(parent.inflate(viewType)))
        }

        return holder

    }



    /**
     * Shows catalogues in a four-column grid, wired to the same listener events as the horizontal
     * catalogue row.
     */
    inner class VHCatalogue(private val binding: VerticalListBinding) : BaseVHPos(binding.root) {

        private val catalogueAdapter = CatalogueAdapter()

        init {
            binding.catalogueRV.adapter = catalogueAdapter
            binding.catalogueRV.setNumColumns(4)
        }

        override fun bind(rowPosition: Int) {

            // A position past the end of items leaves the holder showing whatever it showed
            // before.
            val item = items.getOrNull(rowPosition) ?: return

            val notEmptyList = !item.getCatalogues().isNullOrEmpty()
            if (notEmptyList) binding.catalogueRV.show()
            else binding.catalogueRV.hide()

            catalogueAdapter.submitList(item.getCatalogues())
            // The key listener is replaced on every bind because it captures rowPosition, and a
            // recycled holder can be bound to another row.
            catalogueAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                // Returns true for every position; the up and down callbacks then report this
                // row's index to the outer listener.
                override fun isDpadDownKeyBlocked(position: Int) = true
                override fun isDpadUpKeyBlocked(position: Int) = true
                override fun onItemDownKeyClickListener(position: Int) {
                    clickListener?.onPositionChanged(rowPosition)
                }

                override fun onItemUpKeyClickListener(position: Int) {
                    clickListener?.onCategorySelected(rowPosition)
                }
            })

            catalogueAdapter.setOnIteClickListener {
                clickListener?.onCatalogueClick(it)
            }
        }
    }

    /**
     * Horizontal catalogue row; this is the holder built for CATALOGUE items.
     */
    inner class VHCatalogue2(private val binding: HorizontalListBinding) : BaseVHPos(binding.root) {
        private val catalogAdapter = CatalogAdapter()
        init {
            binding.catalogueRV.adapter = catalogAdapter
        }

        override fun bind(rowPosition: Int) {

            val item = items.getOrNull(rowPosition) ?: return

            val notEmptyList = !item.getCatalogues().isNullOrEmpty()
            if (notEmptyList) binding.catalogueRV.show()
            else binding.catalogueRV.hide()

            catalogAdapter.submitList(item.getCatalogues())
            catalogAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                // Blocks Right on the last card and Left on the first, so the edges of the row are
                // reported as blocked.
                override fun isDpadRightKeyBlocked(position: Int) = position == catalogAdapter.itemCount - 1
                override fun isDpadDownKeyBlocked(position: Int) = true
                override fun isDpadUpKeyBlocked(position: Int) = true
                override fun isDpadLeftKeyBlocked(position: Int) = position == 0

                override fun onItemDownKeyClickListener(position: Int) {
                    clickListener?.onPositionChanged(rowPosition)
                }

                override fun onItemUpKeyClickListener(position: Int) {
                    clickListener?.onCategorySelected(rowPosition)
                }
            })

            catalogAdapter.setOnIteClickListener {
                clickListener?.onCatalogueClick(it)
            }
        }
    }

    /**
     * History row; besides item clicks, it forwards the all-click to onRetry and a long press to
     * onHistoryRemove.
     */
    inner class VHHistory(private val binding: ChannelListBinding2) : BaseVHPos(binding.root) {
        val historyAdapter = HistoryMainAdapter()
        init {
            binding.historyRV.adapter = historyAdapter
        }

        override fun bind(rowPosition: Int) {

            val item = items.getOrNull(rowPosition) ?: return

            // An empty or null list hides both the title and the list, which is how deleteHistory
            // removes the last card and the whole row vanishes.
            val notEmptyList = !item.getHistories().isNullOrEmpty()

            if (notEmptyList) {
                binding.title.show()
                binding.historyRV.show()
            } else {
                binding.title.hide()
                binding.historyRV.hide()
            }


            historyAdapter.submitList(item.getHistories())
            historyAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                override fun isDpadRightKeyBlocked(position: Int) = position == historyAdapter.itemCount - 1
                override fun isDpadDownKeyBlocked(position: Int) = true
                override fun isDpadUpKeyBlocked(position: Int) = true
                override fun isDpadLeftKeyBlocked(position: Int) = position == 0
                override fun onItemDownKeyClickListener(position: Int) {
                    clickListener?.onPositionChanged(rowPosition)
                }
                override fun onItemUpKeyClickListener(position: Int) {
                    clickListener?.onCategorySelected(rowPosition)
                }
            })
            historyAdapter.setOnIteClickListener {
                clickListener?.onHistoryClick(it)
            }

            historyAdapter.setAllClickListener {
                clickListener?.onRetry()
            }

            // The long-pressed history goes to the listener, which can then call deleteHistory.
            historyAdapter.setItemLongClickListener {
                clickListener?.onHistoryRemove(it)
            }
        }

    }

    inner class VHMovies(private val binding: HorizontalGridLayoutBinding) : BaseVHPos(binding.root) {

        /**
         * The click handler is set once per holder because it does not depend on the row position.
         */
        private val contentAdapter = ContentAdapter().apply {
            setOnIteClickListener {
                clickListener?.onContentClick(it)
            }
        }


        init {
            binding.gridView.adapter = contentAdapter
        }

        override fun bind(rowPosition: Int) {
            // Binds only rows that carry a selection; a row without one keeps its previous
            // contents.
            val item = items.get(rowPosition).selection ?: return

            binding.label.text = item.selectionDataModel.selectionTitle
            val list = ArrayList<ContentDataModel>()
            // A null content list counts as empty, so the row then holds only the trailing tile.
            list.addAll(item.contentDataModel ?: emptyList())
            // Trailing "view all" tile
            list.add(ContentDataModel(null, null, null, null, null, null, null, null, null, null, null, null, isAllView = true))

            contentAdapter.submitList(list)
            contentAdapter.setOnAllClickListener {
                clickListener?.onSelectionClick(item.selectionDataModel)
            }
            contentAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                // Because of the extra tile, a row of 5 items has itemCount 6, and Right is
                // blocked at position 5, which is the view-all tile.
                override fun isDpadRightKeyBlocked(position: Int) = position == contentAdapter.itemCount - 1
                override fun isDpadDownKeyBlocked(position: Int) = true
                override fun isDpadUpKeyBlocked(position: Int) = true
                override fun isDpadLeftKeyBlocked(position: Int) = position == 0
                override fun onItemDownKeyClickListener(position: Int) {
                    clickListener?.onPositionChanged(rowPosition)
                }

                override fun onItemUpKeyClickListener(position: Int) {
                    clickListener?.onCategorySelected(rowPosition)
                }

                // Focus moving onto a card is reported with both the row index and the card's
                // position inside the row.
                override fun onItemFocused(view: View, position: Int) {
                    clickListener?.onItemClick(view, rowPosition, position)
                }
            })
        }

    }
}
