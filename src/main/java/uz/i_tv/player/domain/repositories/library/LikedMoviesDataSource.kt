/*
 * Pages the user's liked content from LibraryApi for the Paging library, one page number per load.
 */
package uz.i_tv.player.domain.repositories.library

import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class LikedMoviesDataSource(private val api: LibraryApi) : BasePagingDataSource<ContentDataModel>() {
    fun create() = LikedMoviesDataSource(api)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentDataModel> {
        val key = params.key ?: 1
        // Only the page number is sent; params.loadSize is not passed on.
        return handle { api.loadFavoritesList(page = key) }
    }
}
