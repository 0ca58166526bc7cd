/*
 * Feeds a Paging library pager with notifications fetched page by page from NotificationsApi, and
 * the inherited handle wraps each call into the LoadResult the pager expects.
 */
package uz.i_tv.player.domain.repositories.notifications

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class NotificationsDataSource(
    private val api: NotificationsApi
) : BasePagingDataSource<NotificationsDataModel>() {
    fun create(): NotificationsDataSource = NotificationsDataSource(api)

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, NotificationsDataModel> = handle {
        // The first load has a null key, so it asks for page 1, and limit follows the pager's
        // requested load size.
        api.getNotificationsList(
            limit = params.loadSize,
            page = params.key ?: 1
        )
    }
}
