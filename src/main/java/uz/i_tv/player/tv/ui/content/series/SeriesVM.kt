/*
 * Loads a title's seasons into a one-shot event and exposes a paged, shared flow of episodes.
 * getSeasons turns each repository result into the loading flag, the season list or the error held
 * by BaseVM. The pager reads anchorId, anchorIndex and order each time it creates a new paging
 * source, so these must be set before the flow is collected or refreshed.
 */
package uz.i_tv.player.tv.ui.content.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.series.SeriesDataSource
import uz.i_tv.player.domain.repositories.series.SeriesRepository

class SeriesVM(
    private val seriesRepository: SeriesRepository,
    private val dataSource: SeriesDataSource
) : BaseVM() {
    private val dataEvent = SingleLiveEvent<List<SeasonDataModel>>()
    fun getDataEvent() = dataEvent as LiveData<List<SeasonDataModel>>

    private val errorEvent = SingleLiveEvent<Any>()

    var anchorId = -1
    var anchorIndex = -1
    var order = "asc"

    /**
     * The order argument goes to the repository as given; it neither reads nor updates the order
     * property.
     */
    fun getSeasons(movieId: Int, order: String) = viewModelScope.launch {
        seriesRepository.getSeasons(movieId, order).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    dataEvent.value = result.data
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
     * cachedIn keeps loaded pages in viewModelScope. With replay 1, a collector joining after an
     * emission gets the latest one.
     */
    val seriesDataFlow = Pager(
        PagingConfig(pageSize = 100, initialLoadSize = 100)
    ) {
        // Pages hold 100 items each; if nothing sets the fields first, the defaults of -1 and asc
        // are passed through unchanged.
        dataSource.create(anchorId, anchorIndex, order)
    }.flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
}
