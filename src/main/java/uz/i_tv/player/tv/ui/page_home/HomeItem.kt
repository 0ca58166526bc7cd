package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionContentsData

/**
 * One row of the home list. A selection row carries its selection in data; the catalogue and the
 * history rows keep their cards in list.
 */
data class HomeItem(
    val type: HomeDataType = HomeDataType.MOVIE,
    val data: SelectionContentsData? = null,
    var list: List<Any?>? = null,
) {
    val selection: SelectionContentsData?
        get() = data

    @Suppress("UNCHECKED_CAST")
    fun getCatalogues(): List<CataloguesDataModel>? = list as List<CataloguesDataModel>?

    fun setCatalogues(catalogues: List<CataloguesDataModel>) {
        list = catalogues
    }

    @Suppress("UNCHECKED_CAST")
    fun getHistories(): List<HistoryDataModel>? = list as List<HistoryDataModel>?

    fun setHistories(histories: List<HistoryDataModel>) {
        list = histories
    }
}
