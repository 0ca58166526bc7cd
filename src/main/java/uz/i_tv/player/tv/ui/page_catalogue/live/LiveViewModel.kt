/*
 * Backs a live-stream catalogue screen by exposing a paged stream list, plus LiveData for a
 * stream's detail and for the result of buying a stream. The two launching load methods collect a
 * repository flow of Result values in viewModelScope. Loading sets the inherited loading state to
 * true, Success clears it and posts the data, and Error clears it and posts the error. loadGetMe
 * and loadGetStatus instead hand the repository's result straight to the caller, so this class
 * tracks none of their progress.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.RequestStreamIdModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamDetailDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamsDataSource

class LiveViewModel(
    private val liveStreamRepository: LiveStreamRepository,
    private val dataSource: LiveStreamsDataSource
) : BaseVM() {

    /**
     * Holds the detail delivered by loadLiveStreamDetail; it stays null until the first Success,
     * and each later Success replaces it.
     */
    private val streamDetail = MutableLiveData<LiveStreamDetailDataModel?>()
    private val buyStream = MutableLiveData<ResponseBaseModel<Any>?>()

    /**
     * Read-only view of buyStream; only loadBuyLiveStream writes to it.
     */
    fun getBuyStream(): LiveData<ResponseBaseModel<Any>?> = buyStream

    fun getStreamDetail(): LiveData<LiveStreamDetailDataModel?> = streamDetail

    /**
     * Pages are cached in viewModelScope, so they survive configuration changes; Eagerly starts
     * loading at construction, and with replay 1 a late collector also gets the latest PagingData
     * emission.
     */
    val liveStreamsFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { dataSource.create() }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Created but never observed or emitted to
    private val _reloadLiveStreamsData = SingleLiveEvent<Unit>()

    /**
     * Returns the launched Job. Repeated calls run as separate coroutines writing the same
     * LiveData, so whichever Success or Error arrives last is what observers see.
     */
    fun loadBuyLiveStream(streamId: RequestStreamIdModel) = viewModelScope.launch {
        liveStreamRepository.getBuyLiveStream(streamId).collect {
            when (it) {
                is Result.Loading -> {
                    // Assigning value rather than postValue works because viewModelScope runs on
                    // the main thread.
                    _loadingState.value = true
                }
                is Result.Success -> {
                    _loadingState.value = false
                    buyStream.value = it.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    // On Error, buyStream is left unchanged, so observers keep the previous
                    // purchase result.
                    _error.value = it.error
                }
            }
        }
    }

    /**
     * Each call returns a cold flow: the request runs when it is collected, so the collector gets
     * every value, and collection completes with it.
     */
    suspend fun loadGetMe() = liveStreamRepository.getMe()

    /**
     * Like loadGetMe, this returns the repository's result as is; no loading or error state is
     * updated here.
     */
    suspend fun loadGetStatus(model: RequestGetStatusModel) = liveStreamRepository.getStatus(model)

    /**
     * Uses the same Loading/Success/Error routing as loadBuyLiveStream, but a Success fills
     * streamDetail for the requested id.
     */
    fun loadLiveStreamDetail(streamId: Int) = viewModelScope.launch {
        liveStreamRepository.getLiveStreamDetail(streamId).collect {
            when (it) {
                is Result.Loading -> {
                    _loadingState.value = true
                }
                is Result.Success -> {
                    _loadingState.value = false
                    streamDetail.value = it.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }
            }
        }
    }
}
