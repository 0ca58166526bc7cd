/*
 * Pages search results for a query that can be narrowed to one module, ten items per page, wrapped
 * in handle from BasePagingDataSource. As in the all-content source, create returns a new
 * configured copy.
 */
package uz.i_tv.player.domain.repositories.search

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.search.SearchAPI
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class SearchByModuleDataSource(private val api: SearchAPI) : BasePagingDataSource<ContentDataModel>() {
    /**
     * Null leaves the search unnarrowed by module and is passed to searchQuery as it is.
     */
    private var moduleId: Int? = null
    private var query:String = ""

    fun create(query: String, moduleId: Int?): SearchByModuleDataSource {
        return SearchByModuleDataSource(api).apply {
            this.query = query
            this.moduleId = moduleId
        }
    }

    override  suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ContentDataModel> {
        return handle {
            // A null key on the first load becomes page 1.
            api.searchQuery(
                params.key ?: 1,
                query,
                10, moduleId
            )
        }
    }
}
