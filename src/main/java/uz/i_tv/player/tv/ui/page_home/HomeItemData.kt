/*
 * Holds one home-page row's data: a row type defaulting to MOVIE, plus optional catalogues, a
 * mutable history list and a selection.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.catalogue.CatalogueDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.SelectionContentsData

data class HomeItemData(
	val type: HomeDataType = HomeDataType.MOVIE,
	var catalogues: List<CatalogueDataModel>? = null,
	var histories: MutableList<ContentDataModel?>? = null,
	val selections: SelectionContentsData? = null
)
