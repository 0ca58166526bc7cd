/*
 * Gives the history screen a shared paged flow of watched items and two delete actions. Each
 * delete launches in viewModelScope and collects a repository Result flow. Loading sets the
 * inherited loading state to true. Success clears it and emits a one-shot boolean. Error clears it
 * and passes the error to the inherited _error.
 */
package uz.i_tv.player.tv.ui.page_library.history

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
    private val errorEvent = SingleLiveEvent<Any>()
    private val deleteSuccessEvent = SingleLiveEvent<Boolean>()
    private val deleteAllSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * The events are exposed as read-only LiveData, so views can observe them but not post to
     * them.
     */
    val deleteAllSuccessLiveData: LiveData<Boolean> get() = deleteAllSuccessEvent
    val deleteSuccessLiveData: LiveData<Boolean> get() = deleteSuccessEvent

    /**
     * Pages of 10 items. cachedIn keeps loaded pages across collectors. shareIn with replay 1
     * starts on the first collector and gives later collectors the latest paging data.
     */
    val historyMoviesFlow = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = { historyMoviesDataSource.create() }
    ).flow
        .cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * The launch returns a Job that callers may ignore. Result cases other than Loading, Success
     * and Error are ignored, so loading stays as it was.
     */
    fun clearHistory() = viewModelScope.launch {
        repository.deleteAllFromHistory().collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    deleteAllSuccessEvent.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }

                else -> {}
            }
        }
    }

    /**
     * fileId is passed unchanged to deleteFromHistory. Success fires only deleteSuccessEvent; the
     * clear-all event is left untouched.
     */
    fun deleteHistoryItem(fileId: Int) = viewModelScope.launch {
        repository.deleteFromHistory(fileId).collect { result ->
                when (result) {
                    is Result.Loading -> _loadingState.value = true
                    is Result.Success -> {
                        _loadingState.value = false
                        deleteSuccessEvent.value = true
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = result.error
                    }

                    else -> {}
                }
            }
    }
}
