/*
 * Builds a shared flow of review pages, loading 50 items at a time, cached in the view model's
 * scope and replaying the latest paging data to new collectors.
 */
package uz.i_tv.player.tv.ui.content.reviews

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.ReviewDataSource

class ReviewVM(private val dataSource: ReviewDataSource) : BaseVM() {
    /**
     * Read each time the pager creates a new source, so a change only takes effect from the next
     * refresh.
     */
    var currentPage = -1

    val reviewsFlow = Pager(
        PagingConfig(
            pageSize = 50,
            initialLoadSize = 50,
        ),
        pagingSourceFactory = { dataSource.create(currentPage) },
    ).flow.cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)
}
