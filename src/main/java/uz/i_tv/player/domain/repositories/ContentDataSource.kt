/*
 * Pages content cards from ContentApi for the Paging library. A source is set up through create,
 * which returns a new instance holding the module, category, selection, type and filter values,
 * and load then reads those fields for every page. The module type decides whether pages come from
 * the filtered content list or from a selection's cards. The page key and load size are passed on
 * as the page number and the page size.
 */
package uz.i_tv.player.domain.repositories

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.ContentApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource
import uz.i_tv.player.domain.utils.Utils

class ContentDataSource constructor(private val api: ContentApi) :
    BasePagingDataSource<ContentDataModel>() {

    private var moduleId: Int? = null
    private var categoryId: Int? = null
    private var selectionId: Int? = null
    private var moduleType: Int? = null
    private var filter: RequestContentFilterModel? = null

    /**
     * Builds a fresh instance instead of changing this one, so each call gets its own source with
     * its own parameters.
     */
    fun create(
        moduleId: Int?,
        categoryId: Int?,
        selectionId: Int,
        moduleType: Int,
        filter: RequestContentFilterModel
    ): ContentDataSource {
        return ContentDataSource(api).also {
            it.moduleId = moduleId
            it.categoryId = categoryId
            it.selectionId = selectionId
            it.moduleType = moduleType
            it.filter = filter
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ContentDataModel> {
        // A null key means the first load, so page 1 is requested, and missing ids are sent as -1.
        return handle {
            // Module type 11 is a selection; everything else is a filtered content list
            if (moduleType != 11)
                api.getContentList(
                    moduleId = moduleId ?: -1,
                    categoryId = categoryId ?: -1,
                    filters = with(Utils) { filter!!.toMap() },
                    page = params.key ?: 1,
                    itemsPerPage = params.loadSize
                )
            else
                api.getSelectionCards(
                    selectionId = selectionId ?: -1,
                    params.key ?: 1,
                    params.loadSize,
                )
        }
    }
}
