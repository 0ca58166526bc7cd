package uz.i_tv.player.tv.ui.page_profile.faq

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.supports.SupportDataSource
import uz.i_tv.player.domain.repositories.supports.SupportsRepository

class SupportVM(
    private val repository: SupportsRepository,
    private val dataSource: SupportDataSource
) : BaseVM() {

    /**
     * Pages of 10 load on demand; cachedIn keeps them for viewModelScope, and shareIn starts on
     * the first collector, replaying the latest paging data to later ones.
     */
    val pagingData = Pager(
        config = PagingConfig(
            pageSize = 10,
        ),
        pagingSourceFactory = { dataSource.create() }
    ).flow.cachedIn(viewModelScope).shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1
    )
}
