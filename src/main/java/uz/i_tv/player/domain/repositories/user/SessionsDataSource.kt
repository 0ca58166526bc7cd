/*
 * Serves pages of the session list from UserApi to the Paging library, passing the Paging key and
 * load size as named page and itemsPerPage arguments inside the base handle wrapper.
 */
package uz.i_tv.player.domain.repositories.user

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class SessionsDataSource(
    private val api: UserApi
) : BasePagingDataSource<SessionDataModel>() {
    /**
     * Gives a new instance that shares the api, for use after invalidation.
     */
    fun create() = SessionsDataSource(api)

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SessionDataModel> =
        handle {
            // With no key, as on the first load, page 1 is requested.
            val page = params.key ?: 1
            // The first parameter keeps its default value
            api.sessionList(page = page, itemsPerPage = params.loadSize)
        }
}
