/*
 * Pages FAQ entries from SupportsApi for the paging library, and create yields a fresh source that
 * shares the same api.
 */
package uz.i_tv.player.domain.repositories.supports

import androidx.paging.PagingSource.LoadParams
import uz.i_tv.player.data.api.SupportsApi
import uz.i_tv.player.data.model.supports.FAQDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class SupportDataSource(
    private val api: SupportsApi
) : BasePagingDataSource<FAQDataModel>() {
    fun create(): SupportDataSource {
        return SupportDataSource(api)
    }
    /**
     * A null key, as on the first load, requests page 1, and loadSize sets the page size.
     */
    override suspend fun load(params: LoadParams<Int>) = handle {
        api.getFaqs(params.loadSize, page = params.key ?: 1)
    }
}
