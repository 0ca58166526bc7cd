/*
 * Exposes the user's liked, purchased and viewed movie lists as paged streams for the library
 * screen. Each list is built the same way: a Pager of 10-item pages pulls from its data source,
 * caches the loaded pages in the ViewModel scope and is shared so that all collectors use one
 * upstream.
 */
package uz.i_tv.player.tv.ui.page_library

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.library.LikedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.PurchasedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.ViewedMoviesDataSource

class LibraryVM(
    likedMoviesDataSource: LikedMoviesDataSource,
    viewedMoviesDataSource: ViewedMoviesDataSource,
    purchasedMoviesDataSource: PurchasedMoviesDataSource
) : BaseVM() {
    private val likedSource = likedMoviesDataSource
    /**
     * cachedIn keeps loaded pages across collectors, and shareIn with Lazily starts paging on the
     * first subscriber and keeps it running until viewModelScope ends. The replay of 1 hands the
     * latest PagingData to late collectors. The factory calls create() each time Paging asks for a
     * new PagingSource.
     */
    private val _likedMoviesDataFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { likedSource.create() }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val likedMovies get() = _likedMoviesDataFlow

    private val purchasedSource = purchasedMoviesDataSource
    private val _purchasedMoviesDataFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { purchasedSource.create() }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val purchasedMovies get() = _purchasedMoviesDataFlow

    private val viewedSource = viewedMoviesDataSource
    private val _viewedMoviesDataFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { viewedSource.create() }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
}
