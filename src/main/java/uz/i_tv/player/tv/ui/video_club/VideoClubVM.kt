/*
 * Holds state for the video club screen. On creation it starts loading filters from the
 * repository, maps each Result onto the shared loading and error values, and hands the filters to
 * the screen through a SingleLiveEvent. It also exposes a paged movie stream whose source is built
 * from the current page, limit, sort and filter fields.
 */
package uz.i_tv.player.tv.ui.video_club

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.CategoriesRepository
import uz.i_tv.player.domain.repositories.ContentDataSource

class VideoClubVM(
    private val repository: CategoriesRepository,
    private val contentDataSource: ContentDataSource
) : BaseVM() {

    private val filtersEvent = SingleLiveEvent<FilterDataModel?>()

    init {
        // Runs when the view model is created, so filter loading starts before the screen observes
        // filtersLiveData.
        loadFilters()
    }

    private fun loadFilters(): Job {
        return viewModelScope.launch {
            val data = repository.getFilters()
            // Each emitted Result updates state: Loading raises the loading flag, while Error and
            // Success both clear it before publishing the error or the filters.
            data.collect { result ->
                when (result) {
                    is Result.Loading -> {
                        _loadingState.value = true
                    }
                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = result.error
                    }
                    is Result.Success -> {
                        _loadingState.value = false
                        filtersEvent.value = result.data
                    }
                }
            }
        }
    }

    /**
     * The event is exposed as read-only LiveData, so only this view model can set the filters.
     */
    val filtersLiveData: LiveData<FilterDataModel?>
        get() = filtersEvent

    private var items = ArrayList<Any>()
    var filter = RequestContentFilterModel()
    var page = 1
    var limit = 1
    var sortMode = 1
    var sortType = 1

    /**
     * The lambda runs each time Pager needs a new source, for example after a refresh, and reads
     * page, limit, sortMode, sortType and filter at that moment. Changing these fields therefore
     * affects results only once a new source is created. cachedIn keeps loaded pages within
     * viewModelScope, and shareIn starts on the first subscriber and replays the latest PagingData
     * to later ones.
     */
    val moviesDataFlow: SharedFlow<PagingData<ContentDataModel>> =
        Pager(config = PagingConfig(pageSize = 20, initialLoadSize = 20)) {
            contentDataSource.create(
                page,
                limit,
                sortMode,
                sortType,
                filter
            )
        }.flow.cachedIn(viewModelScope).shareIn(viewModelScope, SharingStarted.Lazily, 1)

}
