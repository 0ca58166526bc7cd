/*
 * Feeds the user's history to the Paging library, asking LibraryApi for one page of the requested
 * size on each load.
 */
package uz.i_tv.player.domain.repositories.library

import androidx.paging.PagingState
import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class HistoryMoviesDataSource(private val libraryApi: LibraryApi) :
    BasePagingDataSource<HistoryDataModel>() {
    fun create() = HistoryMoviesDataSource(libraryApi)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryDataModel> {
        // A null key marks the first load, so paging starts at page 1.
        val key = params.key ?: 1
        return handle {
            libraryApi.getHistoriesPaging(key, params.loadSize)
        }
    }


    /**
     * Null means every refresh starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryDataModel>): Int? = null

}
