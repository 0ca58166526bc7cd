package uz.i_tv.player.tv.ui.page_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.CatalogueRepository
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.home.HomeContentDataSource
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

class HomeVM(
    private val repository: HomeRepository,
    private val homeContentData: HomeContentDataSource,
    private val catalogueRepository: CatalogueRepository,
    private val userInfoRepository: UserInfoRepository,
    private val multiProfileRepository: MultiProfileRepository,
    private val subscribeRepository: SubscribeRepository,
) :
    BaseVM() {

    /**
     * Starts as null, so observers receive null before the first page is delivered.
     */
    private val selections = MutableLiveData<Any?>(null)
    private val banners = MutableLiveData<Any?>()
    private val notificationCount = MutableLiveData<Int?>(null)
    private val catalogues =
        MutableLiveData<Any?>()
    private val histories =
        MutableLiveData<Any?>()
    private val deleteSuccessEvent = SingleLiveEvent<Boolean>()
    private val updates = MutableLiveData<Any?>()

    /**
     * Pages load one at a time from key 1. cachedIn keeps loaded pages in viewModelScope so new
     * collectors reuse them, and stateIn with Eagerly starts loading at construction, so
     * collectors see empty PagingData until the first page arrives.
     */
    val contentListFlow = Pager(
        config = PagingConfig(pageSize = 1, initialLoadSize = 1),
        initialKey = 1,
        pagingSourceFactory = { homeContentData.create() }
    ).flow
        .cachedIn(viewModelScope)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PagingData.empty()
        )
    

    // Emits a tick every 6 seconds
    val scrollFLow = flow {
        while (true) {
            delay(6000)
            emit(Unit)
        }
    }
    // Ticks emitted while startScrolling is active
    private val _scrollEvents = MutableSharedFlow<Unit>()
    /**
     * Exposed read-only so only this class can emit ticks.
     */
    val scrollEvents: SharedFlow<Unit>
        get() = _scrollEvents

    var selectionTotalPages = 0
    /**
     * Starts at 1 to match the first page that init requests.
     */
    var currentPage = 1
    var hasMorePages = false
    var paused = false

    /**
     * Each call builds a new shared flow and starts the request at once. With replay 0, values
     * emitted before the caller subscribes are lost. The same applies to the other shareIn
     * wrappers.
     */
    suspend fun getPromo() = repository.getPromo().shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 0
    )

    suspend fun getSubscriptionInfo(id: Int) = subscribeRepository.getSubscriptionInfo(id).shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 0
    )

    fun getUpdates() = viewModelScope.launch {
        // Loading results fall through the when untouched, so this request never changes
        // _loadingState. The same holds for loadHistories.
        repository.getUpdates("android-tv-google").collect {
            when (it) {
                is Result.Success -> {
                    updates.value = it.data.data
                }

                is Result.Error -> {
                    _error.value = it.error
                }
            }
        }
    }

    fun loadBanner() = viewModelScope.launch {
        repository.getBanners().collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    banners.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    fun loadCatalogue() = viewModelScope.launch{
        catalogueRepository.getCatalogues().collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    catalogues.value = it.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    suspend fun loadGetStatus(requestGetStatusModel: RequestGetStatusModel) = repository.getStatus(requestGetStatusModel).shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 0
    )

    fun loadHistories(page: Int) = viewModelScope.launch{
        repository.getHomeHistories(page).collect {
            when (it) {
                is Result.Success -> {
                    histories.value = it.data
                }

                is Result.Error -> {
                    _error.value = it.error
                }
            }
        }
    }

    fun loadNotificationCount() = viewModelScope.launch{
        repository.getNotificationCount().collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    notificationCount.value = it.data.unreadCount
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }

    fun loadSelections(page: Int) {
        launch {
            repository.getSelections(page).collect {
                when (it) {
                    is Result.Success -> {
                        // This is read only after a successful page, so it stays 0 until the first
                        // page arrives.
                        selectionTotalPages = repository.getSelectionTotalPages()
                        _loadingState.value = false
                        selections.value = it.data
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = it.error
                    }

                    is Result.Loading -> {
                        _loadingState.value = true
                    }
                }
            }
        }
    }

    private var scrollJob: Job? = null

    val selectionsLiveData: LiveData<Any?>
        get() = selections

    val updatesLiveData: LiveData<Any?>
        get() = updates

    val cataloguesLiveData: LiveData<Any?>
        get() = catalogues

    val deleteSuccessEventLiveData: LiveData<Boolean>
        get() = deleteSuccessEvent

    val bannersLiveData: LiveData<Any?>
        get() = banners

    val historiesLiveData: LiveData<Any?>
        get() = histories

    val notificationCountLiveData: LiveData<Int?>
        get() = notificationCount

    suspend fun getMyProfileInfo() = multiProfileRepository.getMyProfileInfo().shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 0
    )

    suspend fun getMe() = userInfoRepository.getMe().shareIn(
        viewModelScope,
        started = SharingStarted.Eagerly,
        replay = 0
    )

    /**
     * All four loads start at construction and share _loadingState, so the flag shows whichever
     * result arrived last, not whether all have finished.
     */
    init {
        loadSelections(
            1
        )
        loadBanner()
        loadCatalogue()
        loadNotificationCount()
    }

    fun startScrolling() {
        // The loop emits a tick every 6000 ms until the job is cancelled. _scrollEvents has no
        // replay or buffer, so emit waits for current subscribers, and a tick sent while none is
        // subscribed is dropped.
        scrollJob = launch {
            while (true) {
                delay(6000)
                _scrollEvents.emit(Unit)
            }
        }
    }

    fun cancelScrolling() {
        // Clearing the reference makes a repeat call a no-op until startScrolling runs again.
        scrollJob?.cancel(CancellationException())
        scrollJob = null
    }

    fun deleteFromHistory(fileID: Int) = viewModelScope.launch {
        repository.deleteFromHistory(fileID).collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    // Only success sets the event, and the value posted is always true.
                    deleteSuccessEvent.value = true
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> {
                    _loadingState.value = true
                }
            }
        }
    }
}
