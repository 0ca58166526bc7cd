/*
 * Backs the watch history screen: a paged list of history movies loaded through a Pager over
 * sources from HistoryMoviesDataSource, plus actions that delete one entry or the whole history.
 * Each delete collects a repository flow and maps Loading, Success and Error onto the loading flag
 * and error inherited from BaseVM. On success it fires a one-shot event. The screen observes
 * itemDeletedData and allDeletedData to react after a delete, and neither action touches
 * historyMovies.
 */
package uz.i_tv.player.tv.ui.page_library

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.domain.repositories.library.HistoryMoviesDataSource
import uz.i_tv.player.domain.repositories.library.LibraryRepository

class HistoryVM(
    private val repository: LibraryRepository,
    private val detailsRepository: DetailsRepository,
    private val historyMoviesDataSource: HistoryMoviesDataSource
) : BaseVM() {

    private val pendingEvent = SingleLiveEvent<Boolean>()
    private val itemDeletedEvent = SingleLiveEvent<Boolean>()
    private val allDeletedEvent = SingleLiveEvent<Boolean>()

    /**
     * Collection starts as soon as the view model is created. cachedIn keeps loaded pages for its
     * lifetime, and replay = 1 means a collector that subscribes later still gets the latest emission.
     */
    val historyMovies =
        Pager(
            PagingConfig(pageSize = 10, initialLoadSize = 10),
            pagingSourceFactory = {
                historyMoviesDataSource.create()
            }
        ).flow.cachedIn(viewModelScope).shareIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            replay = 1
        )

    /**
     * Exposed as read-only LiveData so that only this view model can post delete results.
     */
    val allDeletedData: LiveData<Boolean> get() = allDeletedEvent

    val itemDeletedData: LiveData<Boolean> get() = itemDeletedEvent

    /**
     * Success and Error both clear the shared loading flag. Only Success fires allDeletedEvent,
     * while Error hands it.error to the shared error state.
     */
    fun deleteAllFromHistory() = viewModelScope.launch {
        repository.deleteAllFromHistory().collect {
            when (it) {
                is Result.Loading -> {
                    _loadingState.value = true
                }

                is Result.Success -> {
                    _loadingState.value = false
                    allDeletedEvent.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }

    /**
     * Handles state the same way as deleteAllFromHistory, for the single entry identified by
     * fileId. Success fires itemDeletedEvent without saying which file was removed.
     */
    fun deleteFromHistory(fileId: Int) = viewModelScope.launch {
        repository.deleteFromHistory(fileId).collect {
            when (it) {
                is Result.Loading -> {
                    _loadingState.value = true
                }

                is Result.Success -> {
                    _loadingState.value = false
                    itemDeletedEvent.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }
}
