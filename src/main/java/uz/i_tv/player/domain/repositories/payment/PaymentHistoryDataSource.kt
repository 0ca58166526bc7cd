/*
 * Feeds a Paging library pager with payment history fetched page by page from PaymentsApi, and the
 * inherited handle wraps each call into the LoadResult the pager expects.
 */
package uz.i_tv.player.domain.repositories.payment

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import uz.i_tv.player.data.api.payment.PaymentsApi
import uz.i_tv.player.data.model.payments.PaymentHistoryDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class PaymentHistoryDataSource(
    private val api: PaymentsApi
) : BasePagingDataSource<PaymentHistoryDataModel>() {
    fun create(): PaymentHistoryDataSource = PaymentHistoryDataSource(api)

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, PaymentHistoryDataModel> = handle {
        // The first load has a null key, so it asks for page 1, and itemsPerPage follows the
        // pager's requested load size.
        api.paymentHistory(
            itemsPerPage = params.loadSize,
            page = params.key ?: 1
        )
    }
}
