/*
 * Backs a channel player screen. Each load method launches a coroutine in viewModelScope that
 * collects one repository flow of Result values. Loading sets the inherited loading state to true.
 * Error sets it to false and passes the error to the inherited error value. Success sets it to
 * false and posts the data to the matching event behind a public LiveData. All loaders share one
 * loading state, so when calls overlap, whichever finishes first turns it off while others still
 * run. The selection and volume fields are plain mutable state that no method here reads or
 * writes.
 */
package uz.i_tv.player.tv.player.channels

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.EpgDaysDataModel
import uz.i_tv.player.data.model.EpgItemsOfDayItem
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository

class ChannelsPlayerVM(
    private val repository: TVPlayerRepository
) : BaseVM() {
    /**
     * Only this ViewModel writes the backing events; observers read them through the read-only
     * LiveData getters next to them.
     */
    private val channelListEvent = SingleLiveEvent<List<ChannelsListDataModel>?>()
    val channelList: LiveData<List<ChannelsListDataModel>?> get() = channelListEvent

    private val guideEvent = SingleLiveEvent<EpgGuideDataModel?>()
    val guide: LiveData<EpgGuideDataModel?> get() = guideEvent

    private val favoriteStatusEvent = SingleLiveEvent<Boolean?>()
    val favoriteStatus: LiveData<Boolean?> get() = favoriteStatusEvent

    private val guideDaysEvent = SingleLiveEvent<EpgDaysDataModel?>()
    /**
     * This is the backing event for epgItems, declared below, even though it sits among the
     * guide-day members.
     */
    private val epgItemsEvent = SingleLiveEvent<List<EpgItemsOfDayItem>?>()
    val guideDays: LiveData<EpgDaysDataModel?> get() = guideDaysEvent

    val epgItems: LiveData<List<EpgItemsOfDayItem>?> get() = epgItemsEvent

    var currentTitle: String? = null
    /**
     * Starts at -1, which no list position can match.
     */
    var selectedIndex: Int = -1
    var selectedCategoryId: Int? = null
    var selectedChannelId: Int? = null
    var favorite: Boolean? = null
    var volume: Float = 1F

    /**
     * Each call starts a separate collection and never cancels an earlier one, so if two are in
     * flight, the one that finishes last sets channelList.
     */
    fun loadChannelList(categoryId: Int) = viewModelScope.launch {
        repository.getChannelsList(categoryId).collect {
            when (it) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    channelListEvent.value = it.data
                }

                is Result.Loading -> {
                    // Loading only turns the indicator on; nothing here turns it off until an
                    // Error or Success arrives.
                    _loadingState.value = true
                }
            }
        }
    }

    /**
     * The nullable timestamp goes to the repository unchanged; this method gives null no meaning
     * of its own.
     */
    fun loadEpgItemsOfDays(channelId: Int, timeDifference: Int, timestamp: Int?) =
        viewModelScope.launch {
            repository.getEpgItemsOfDay(channelId, timeDifference, timestamp).collect {
                when (it) {
                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }

                    is Result.Success -> {
                        _loadingState.value = false
                        epgItemsEvent.value = it.data
                    }

                    is Result.Loading -> {
                        _loadingState.value = true
                    }
                }
            }
        }

    /**
     * These hold the most recent job of loadGuide and checkFavorite so that the next call can
     * cancel it. No other loader is tracked, so no other loader cancels earlier calls.
     */
    private var guideJob: Job? = null
    private var favoriteJob: Job? = null

    /**
     * A new call cancels the previous one, so an older channel's guide can't arrive last.
     */
    fun loadGuide(channelId: Int, startAt: Int) = viewModelScope.launch {
        // The previous job is cancelled in also, only after the new job has been launched.
        // Cancellation ends the old collect at its next suspension point.
        repository.getGuide(channelId, startAt).collect {
            when (it) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    guideEvent.value = it.data
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }.also { guideJob?.cancel(); guideJob = it }

    fun loadGuideDays(channelId: Int, timeDifference: Int) = viewModelScope.launch {
        repository.getGuideDays(channelId, timeDifference).collect {
            when (it) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    guideDaysEvent.value = it.data
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    /**
     * The result goes to favoriteStatus, which addFavorite and removeFavorite also write, so the
     * last of these to finish decides the shown status. A new call cancels the previous one.
     */
    fun checkFavorite(moduleId: Int, channelId: Int) = viewModelScope.launch {
        // This job is stored in favoriteJob, but removeFavorite and addFavorite neither cancel it
        // nor are cancelled by it.
        repository.isFavoriteChannel(moduleId, channelId).collect { result ->
            when (result) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    // The outer cast expects result.data to be a ResponseBaseModel, and a
                    // different type throws ClassCastException inside this coroutine. The inner
                    // data may be null. For example, an inner data of null posts null, while an
                    // IsFavouriteDataModel whose favoriteStatus is true posts true.
                    favoriteStatusEvent.value =
                        ((result.data as ResponseBaseModel<*>).data as IsFavouriteDataModel?)
                            ?.favoriteStatus
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }.also { favoriteJob?.cancel(); favoriteJob = it }

    /**
     * On Success this posts false without reading the response body. It assumes the removal took
     * effect and does not re-run checkFavorite.
     */
    fun removeFavorite(moduleId: Int, channelId: Int) = viewModelScope.launch {
        repository.removeFavoriteChannel(moduleId, channelId).collect { result ->
            when (result) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    // A checkFavorite still in flight can later overwrite this false with the
                    // server's answer.
                    favoriteStatusEvent.value = false
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    /**
     * This mirrors removeFavorite: on Success it posts true without reading the response body, and
     * it is not tracked by favoriteJob.
     */
    fun addFavorite(moduleId: Int, channelId: Int) = viewModelScope.launch {
        repository.addFavoriteChannel(moduleId, channelId).collect { result ->
            when (result) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }

                is Result.Success -> {
                    _loadingState.value = false
                    // If removeFavorite and addFavorite overlap, favoriteStatus ends with
                    // whichever Success arrives last, whatever order they were called in.
                    favoriteStatusEvent.value = true
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    /**
     * shareIn with SharingStarted.Lazily starts collecting in viewModelScope when the first
     * collector subscribes, with no replay, so a later collector misses values emitted before it
     * subscribes. Each call starts, once collected, a new upstream collection that runs until the
     * ViewModel is cleared.
     */
    suspend fun getChannelDetail(channelId: Int) =
        repository.getChannelDetails(channelId).shareIn(viewModelScope, SharingStarted.Lazily)
}
