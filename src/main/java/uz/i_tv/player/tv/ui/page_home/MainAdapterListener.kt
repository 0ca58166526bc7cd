package uz.i_tv.player.tv.ui.page_home

import android.view.View
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionDataModel

/**
 * What HomeActivity3 hears from MainAdapter's rows, under the home screen's names. MainAdapter
 * reports through HomeItemListener; each of its callbacks is passed on here.
 */
interface MainAdapterListener : HomeItemListener {
    fun onSelectionMoreClickListener(model: SelectionDataModel?)

    fun onItemContentClickListener(content: ContentDataModel)

    fun onItemHistoryClickListener(history: HistoryDataModel)

    /**
     * Down was pressed in the row at position.
     */
    fun onItemDownClickListener(position: Int)

    fun onItemHistoryLongClickListener(history: HistoryDataModel)

    fun onItemCatalogueClickListener(catalogue: CataloguesDataModel)

    /**
     * A card got focus: position is its row, lastVisibleItem its place in the row.
     */
    fun onItemFocusListener(view: View, position: Int, lastVisibleItem: Int)

    /**
     * Up was pressed in the row at position.
     */
    fun onItemUpClickListener(position: Int)

    fun onHistoryMoreClickListener()

    override fun onItemClick(view: View, position: Int, subPosition: Int) =
        onItemFocusListener(view, position, subPosition)

    override fun onPositionChanged(position: Int) = onItemDownClickListener(position)

    override fun onRetry() = onHistoryMoreClickListener()

    override fun onHistoryClick(item: HistoryDataModel) = onItemHistoryClickListener(item)

    override fun onHistoryRemove(item: HistoryDataModel) = onItemHistoryLongClickListener(item)

    override fun onContentClick(item: ContentDataModel) = onItemContentClickListener(item)

    override fun onSelectionClick(item: SelectionDataModel) = onSelectionMoreClickListener(item)

    override fun onCategorySelected(categoryId: Int) = onItemUpClickListener(categoryId)

    override fun onCatalogueClick(item: CataloguesDataModel) = onItemCatalogueClickListener(item)
}
