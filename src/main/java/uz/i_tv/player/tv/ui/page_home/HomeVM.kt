/*
 * Holds the home screen's state. On creation it starts loading the first page of selections, the
 * banners, the catalogues and the unread notification count. Each loader collects a repository
 * flow of Loading, Success and Error results and writes them into LiveData, using the shared
 * _loadingState and _error holders. A paged content list and a six-second scroll ticker run
 * alongside these loads. The screen calls loadData and checkForUpdates on each visit and
 * cancelJobs when it leaves, and gets the results of history deletions and Firebase token updates
 * through callbacks.
 */
package uz.i_tv.player.tv.ui.page_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.UpdatesDataModel
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionContentsData
import uz.i_tv.player.data.response.ErrorModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.CatalogueRepository
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.home.HomeContentDataSource
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.library.LibraryRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils

/**
 * All repositories are needed from the start, because the init block below already launches
 * requests through repository and catalogueRepository.
 */
class HomeVM(
    private val repository: HomeRepository,
    private val homeContentData: HomeContentDataSource,
    private val catalogueRepository: CatalogueRepository,
    private val userInfoRepository: UserInfoRepository,
    private val multiProfileRepository: MultiProfileRepository,
    private val subscribeRepository: SubscribeRepository,
    private val libraryRepository: LibraryRepository,
    private val sharedPref: SharedPreferenceUtils,
) :
    BaseVM() {

    /**
     * Starts at null, so observers see null until the first page arrives. Each later page replaces
     * the list rather than adding to it.
     */
    val selections = MutableLiveData<List<SelectionContentsData>?>(null)
    val banners = MutableLiveData<List<BannersDataModel>?>()
    private val notificationCount = MutableLiveData<Int?>(null)
    val catalogues =
        MutableLiveData<List<CataloguesDataModel>?>()
    val histories =
        MutableLiveData<List<HistoryDataModel>?>()
    private val deleteSuccessEvent = SingleLiveEvent<Boolean>()
    val updates = MutableLiveData<UpdatesDataModel?>()

    /**
     * Each load asks the source for one page, and the first load uses key 1. cachedIn keeps the
     * loaded pages in the view model's scope. stateIn with Eagerly starts collecting as soon as
     * the view model exists, and gives new collectors PagingData.empty() until real data comes.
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
        // The loop never ends, so each collector runs its own timer until its coroutine is
        // cancelled. The first tick comes 6000 ms after collection starts.
        while (true) {
            delay(6000)
            emit(Unit)
        }
    }
    // Ticks emitted while startScrolling is active
    private val _scrollEvents = MutableSharedFlow<Unit>()
    /**
     * The shared flow has no replay and no buffer. With no collector, a tick is dropped; with
     * collectors, emit waits until they take it. A late subscriber misses earlier ticks.
     */
    val scrollEvents: SharedFlow<Unit>
        get() = _scrollEvents

    /**
     * Starts at 0 and is overwritten on each successful selections page.
     */
    var totalPages = 0
    var page = 1
    var hasMorePages = false
    var paused = false
    /**
     * Set once the page just received is the last one, so the home screen asks for no more.
     */
    var isLastPage = false
    /**
     * True while a page of selections is on its way, so a second request for it is not started.
     */
    var isRequest = false

    /**
     * Null until the home screen reports a sign-in, then true.
     */
    val authState = MutableLiveData<Boolean?>()

    /**
     * The requests of the screen's current visit, which cancelJobs stops when it leaves.
     */
    private val jobs = arrayListOf<Job>()

    /**
     * The device's Firebase messaging token, once: Loading, then Success with the token, or Error
     * when Firebase cannot give one.
     */
    val firebaseToken = callbackFlow<Result<String?>> {
        // Loading is sent before Firebase is asked, so a collector sees it first.
        send(Result.Loading)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // trySend is used because the completion listener is not a suspending context.
                trySend(Result.Success(task.result))
            } else {
                trySend(Result.Error(ErrorModel(message = task.exception?.message, throwable = task.exception)))
            }
            // Closing after a single result ends the flow, so one collection yields Loading and
            // then exactly one Success or Error.
            close()
        }
        // awaitClose keeps the block suspended until close runs; callbackFlow requires it. The
        // catch below turns an exception thrown upstream into an Error value instead of failing
        // the collector.
        awaitClose()
    }.catch { emit(Result.Error(ErrorModel(message = it.message, throwable = it))) }

    /**
     * Each call returns a cold flow: the request runs when the caller collects, so the caller gets
     * every value, and collection completes with it. The same applies to the other one-call
     * requests.
     */
    suspend fun getPromo() = repository.getPromo()

    suspend fun getSubscriptionInfo(id: Int) = subscribeRepository.getSubscriptionInfo(id)

    /**
     * Loading is ignored, so update checks never touch the loading flag. The returned Job lets
     * checkForUpdates track it.
     */
    fun getUpdates() = viewModelScope.launch {
        repository.getUpdates("android-tv-google").collect {
            when (it) {
                is Result.Success -> {
                    // Stores the nested data field of the response. On Error, updates keeps its
                    // old value.
                    updates.value = it.data.data
                }

                is Result.Error -> {
                    _error.value = it.error
                }

                else -> {}
            }
        }
    }

    /**
     * The loading flag is shared with the other loaders, so it follows whichever of them reported
     * last, not whether all have finished.
     */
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

    /**
     * On Error, catalogues keeps its previous list and only _error changes.
     */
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

    suspend fun loadGetStatus(requestGetStatusModel: RequestGetStatusModel) = repository.getStatus(requestGetStatusModel)

    /**
     * Leaves the loading flag alone. Each call replaces histories with the given page instead of
     * appending.
     */
    fun loadHistories(page: Int) = viewModelScope.launch{
        repository.getHomeHistories(page).collect {
            when (it) {
                is Result.Success -> {
                    histories.value = it.data
                }

                is Result.Error -> {
                    _error.value = it.error
                }

                else -> {}
            }
        }
    }

    fun loadNotificationCount() = viewModelScope.launch{
        repository.getNotificationCount().collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    // Only the unread count from the response is kept.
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

    /**
     * Unlike the other loaders, this returns no Job, so cancelJobs cannot stop it.
     */
    fun loadSelections(page: Int) {
        viewModelScope.launch {
            repository.getSelections(page).collect {
                when (it) {
                    is Result.Success -> {
                        // Read from the repository at the moment Success arrives, so it holds
                        // whatever the repository stored for that page.
                        totalPages = repository.selectionTotalPages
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

    /**
     * Null when no ticker runs; startScrolling keeps at most one.
     */
    private var scrollJob: Job? = null

    /**
     * Read-only views of the mutable holders above, for observers.
     */
    val selectionsLiveData: LiveData<List<SelectionContentsData>?>
        get() = selections

    val updatesLiveData: LiveData<UpdatesDataModel?>
        get() = updates

    val cataloguesLiveData: LiveData<List<CataloguesDataModel>?>
        get() = catalogues

    val deleteSuccessEventLiveData: LiveData<Boolean>
        get() = deleteSuccessEvent

    val bannersLiveData: LiveData<List<BannersDataModel>?>
        get() = banners

    val historiesLiveData: LiveData<List<HistoryDataModel>?>
        get() = histories

    val notificationCountLiveData: LiveData<Int?>
        get() = notificationCount

    suspend fun getMyProfileInfo() = multiProfileRepository.getMyProfileInfo()

    suspend fun getMe() = userInfoRepository.getMe()

    /**
     * The four loads are launched in this order but run concurrently, so their results can arrive
     * in any order. Histories and updates wait for loadData and checkForUpdates.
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
        // Cancelling the previous ticker first means repeated calls never leave two loops
        // emitting.
        scrollJob?.cancel(CancellationException())
        scrollJob = viewModelScope.launch {
            while (true) {
                delay(6000)
                _scrollEvents.emit(Unit)
            }
        }
    }

    /**
     * Calling this when no ticker runs does nothing.
     */
    fun cancelScrolling() {
        scrollJob?.cancel(CancellationException())
        scrollJob = null
    }

    fun deleteFromHistory(fileID: Int) = viewModelScope.launch {
        repository.deleteFromHistory(fileID).collect {
            when (it) {
                is Result.Success -> {
                    _loadingState.value = false
                    // Set only on Success; a failed delete reports through _error instead.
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

    /**
     * Nothing here sets the value back to false.
     */
    fun authStateEnable() {
        authState.value = true
    }

    /**
     * Loads what belongs to the signed-in user: this page of the continue-watching row and the
     * unread notification count.
     */
    fun loadData(page: Int) {
        // Both Jobs are recorded so cancelJobs can stop them. Calling this twice before cancelJobs
        // leaves both sets running and both recorded.
        jobs += loadHistories(page)
        jobs += loadNotificationCount()
    }

    fun checkForUpdates() {
        jobs += getUpdates()
    }

    /**
     * Only the Jobs recorded by loadData and checkForUpdates are cancelled. The loads started by
     * init, loadSelections and getCatalogues keep running.
     */
    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * The returned Job is not recorded in jobs.
     */
    fun getCatalogues() = loadCatalogue()

    suspend fun getProfileData() = getMyProfileInfo()

    /**
     * Deletes the history entry of this item's file and reports whether the server did.
     */
    fun deleteHistoryItem(history: HistoryDataModel, onResult: (Boolean) -> Unit) = viewModelScope.launch {
        // A missing fileId is sent as -1, so a request is still made and the callback reports what
        // the server answers. Loading emissions never call it.
        repository.deleteFromHistory(history.fileId ?: -1).collect {
            when (it) {
                is Result.Success -> onResult(true)
                is Result.Error -> onResult(false)
                else -> {}
            }
        }
    }

    /**
     * Deletes every watched file of one season of a serial (of a movie, with seasonId -1) from the
     * history. The files are looked up in the user's history list, page by page; seasonNumber only
     * names the season that seasonId already picks. Reports true when there were files and all of
     * them were deleted.
     */
    fun deleteWatchEpisodeHistoryItem(
        serialId: Int,
        seasonId: Int,
        seasonNumber: Int,
        onResult: (Boolean) -> Unit
    ) = viewModelScope.launch {
        // Matching file ids are gathered across all pages before anything is deleted.
        val fileIds = arrayListOf<Int>()
        var historyPage = 1
        var historyPages = 1
        var historyFailed = false
        // If the first page reports totalPages 3, the loop reads pages 1 to 3. Without metaData,
        // historyPages becomes the current page and the loop stops after it. If page 1 fails,
        // historyPages stays 1, so no further pages are tried.
        while (historyPage <= historyPages) {
            libraryRepository.getHistories(historyPage).collect {
                if (it is Result.Error) historyFailed = true
                if (it is Result.Success) {
                    // An entry with no seasonId counts as -1, which is how a movie matches
                    // seasonId -1. Entries without a fileId are skipped.
                    it.data.data?.filter { item -> item.contentId == serialId && (item.seasonId ?: -1) == seasonId }
                        ?.forEach { item -> item.fileId?.let(fileIds::add) }
                    historyPages = it.data.metaData?.totalPages ?: historyPage
                }
            }
            historyPage++
        }
        // An empty match list gives false without any delete request. Any failed page also gives
        // false, even if deletes follow.
        var deleted = fileIds.isNotEmpty() && !historyFailed
        // Deletes run one after another, each collected to its end before the next starts. One
        // Error makes the whole result false.
        fileIds.forEach { fileId ->
            repository.deleteFromHistory(fileId).collect { if (it is Result.Error) deleted = false }
        }
        onResult(deleted)
    }

    /**
     * Keeps the token for the next sign-in and token refresh. For a signed-in user whose token has
     * changed it is sent at once: the session of the current profile is refreshed with it, and
     * the new session tokens are kept. Reports whether it was sent.
     */
    fun updateFirebaseToken(token: String, onResult: (Boolean) -> Unit) = viewModelScope.launch {
        // An empty or missing refresh token means nobody is signed in.
        val refreshToken = sharedPref.getRefreshToken()
        // Compared before the overwrite below, since comparing after it would always find the same
        // token. For example, with "a" stored and "b" given, changed is true; a second call with
        // "b" reports false and sends nothing.
        val changed = token != sharedPref.fcmToken
        sharedPref.fcmToken = token
        if (!changed || refreshToken.isNullOrEmpty()) {
            onResult(false)
            return@launch
        }
        // The profile is fetched only for its profileId, which becomes 0 when absent. The refresh
        // starts only after the profile request succeeds.
        multiProfileRepository.getMyProfileInfo().collect { profile ->
            when (profile) {
                is Result.Success -> multiProfileRepository.refreshToken(
                    refreshToken,
                    token,
                    profile.data.profileId ?: 0
                ).collect {
                    when (it) {
                        is Result.Success -> {
                            // Tokens are saved only when the response carries them, but the
                            // callback still reports true.
                            it.data.data?.let { tokens ->
                                sharedPref.saveTokens(
                                    accessToken = tokens.accessToken,
                                    refreshToken = tokens.refreshToken,
                                    expireAt = tokens.expireAt,
                                    accountNumber = tokens.accountNumber
                                )
                            }
                            onResult(true)
                        }

                        is Result.Error -> onResult(false)
                        else -> {}
                    }
                }

                is Result.Error -> onResult(false)
                else -> {}
            }
        }
    }
}
