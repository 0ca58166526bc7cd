/*
 * Supplies payment history as paged data in pages of 50, with a fresh source made for each load.
 * The pages are cached in viewModelScope and shared lazily, replaying the latest PagingData to new
 * collectors.
 */
package uz.i_tv.player.tv.ui.page_profile.payment_history

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.payment.PaymentHistoryDataSource

class PaymentHistoryVM(private val dataSource: PaymentHistoryDataSource) : BaseVM() {
    val dataFlow = Pager(
        PagingConfig(pageSize = 50, initialLoadSize = 50),
        pagingSourceFactory = { dataSource.create() }
    ).flow.cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)
}
