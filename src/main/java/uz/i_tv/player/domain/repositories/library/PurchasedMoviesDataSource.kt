/*
 * Pages the user's purchased content from LibraryApi for the Paging library, one page number per
 * load.
 */
package uz.i_tv.player.domain.repositories.library

import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class PurchasedMoviesDataSource(private val api: LibraryApi) : BasePagingDataSource<ContentDataModel>() {
    /**
     * Builds a fresh instance on the same API, because an invalidated paging source can't be
     * reused.
     */
    fun create() = PurchasedMoviesDataSource(api)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentDataModel> {
        val key = params.key ?: 1
        return handle { api.loadPurchasedList(page = key) }
    }
}
