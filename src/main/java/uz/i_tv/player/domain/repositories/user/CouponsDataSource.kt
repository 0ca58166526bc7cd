/*
 * Serves pages of the coupon list from CouponsApi to the Paging library, turning each load request
 * into a page number and page size for the api inside the base class's handle wrapper.
 */
package uz.i_tv.player.domain.repositories.user

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.user.CouponsApi
import uz.i_tv.player.data.model.coupons.CouponsListDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class CouponsDataSource(
    private val api: CouponsApi
) : BasePagingDataSource<CouponsListDataModel>() {
    /**
     * Builds a fresh source over the same api, because a PagingSource cannot be reused once
     * invalidated.
     */
    fun create() = CouponsDataSource(api)

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CouponsListDataModel> =
        handle {
            // A null key marks the first load, so paging starts at page 1.
            val page = params.key ?: 1
            api.couponsList(params.loadSize, page)
        }
}
