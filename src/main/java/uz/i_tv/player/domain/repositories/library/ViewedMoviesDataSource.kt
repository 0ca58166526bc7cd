/*
 * Pages the user's viewed content from LibraryApi for the Paging library, one page number per
 * load.
 */
package uz.i_tv.player.domain.repositories.library

import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class ViewedMoviesDataSource(private val api: LibraryApi) : BasePagingDataSource<ContentDataModel>() {
    fun create() = ViewedMoviesDataSource(api)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentDataModel> {
        // A null key marks the first load, which starts at page 1.
        val key = params.key ?: 1
        return handle { api.loadViewList(page = key) }
    }
}
