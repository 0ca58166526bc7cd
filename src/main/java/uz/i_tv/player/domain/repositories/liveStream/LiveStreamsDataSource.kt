/*
 * Feeds the Android Paging library with live-stream list items, fetching one numbered page per
 * load with the page size the library asks for.
 */
package uz.i_tv.player.domain.repositories.liveStream

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.LiveStreamApi
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamListDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class LiveStreamsDataSource(private val api: LiveStreamApi) : BasePagingDataSource<LiveStreamListDataModel>() {
    /**
     * Builds a new source over the same api, since the Paging library needs a new source after the
     * old one is invalidated.
     */
    fun create() =
        LiveStreamsDataSource(api)

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, LiveStreamListDataModel> = handle {
        // Paging starts at page 1 when no key is given
        val page = params.key ?: 1

        // Whatever loadSize the Paging library requests is sent as itemsPerPage.
        api.getLiveStreamList(
            page = page,
            itemsPerPage = params.loadSize
        )
    }
}
