/*
 * Pages search results across all content for one query. Each load asks the api for ten items and
 * wraps the call in handle from BasePagingDataSource.
 */
package uz.i_tv.player.domain.repositories.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import uz.i_tv.player.data.api.search.SearchAPI
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class SearchAllDataSource(
    private val api: SearchAPI,
) : BasePagingDataSource<ContentDataModel>() {
    private var searchingQuery: String = ""

    /**
     * Builds a new source with its own query and leaves this one unchanged, because an invalidated
     * PagingSource cannot be reused; this instance only supplies the api.
     */
    fun create(searchingQuery: String): SearchAllDataSource {
        return SearchAllDataSource(api).apply {
            this.searchingQuery = searchingQuery
        }
    }

    /**
     * Returning null makes a refresh start again from page 1, through the key fallback in load.
     */
    override fun getRefreshKey(state: PagingState<Int, ContentDataModel>): Int? {
        return null
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ContentDataModel> {
        return handle {
            // Page numbers start at 1, so the first load, which has a null key, asks for page 1.
            api.searchAll(params.key ?: 1, searchingQuery, 10)
        }
    }
}
