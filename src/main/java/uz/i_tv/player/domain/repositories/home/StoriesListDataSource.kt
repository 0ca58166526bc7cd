/*
 * Pages the stories list from HomeApi. create() builds a fresh source over the same api, and load
 * wraps each request in handle, which returns the LoadResult.
 */
package uz.i_tv.player.domain.repositories.home

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.HomeApi
import uz.i_tv.player.data.model.stories.StoriesListDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class StoriesListDataSource(
    private val api: HomeApi
) : BasePagingDataSource<StoriesListDataModel>() {

    fun create(): StoriesListDataSource = StoriesListDataSource(api)

    override suspend fun load(
        params: PagingSource.LoadParams<Int>
    ): PagingSource.LoadResult<Int, StoriesListDataModel> {
        return handle {
            // A null key marks the first load, so paging starts at page 1, and every request asks
            // for 10 items.
            val page = params.key ?: 1
            api.getStoriesList(
                10,
                page
            )
        }
    }
}
