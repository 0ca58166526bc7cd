/*
 * Drives a search screen with two paged result streams and LiveData for top-searched and
 * top-opened lists. Each paged stream builds its paging source from the current `query`, and the
 * module search also uses `categoryId`, so callers set these before a new source is created. The
 * top lists come from repository flows whose `Result` values inner collectors turn into the shared
 * loading flag, the list data or the error event. Search history is handed back as a flow for the
 * caller to collect.
 */
package uz.i_tv.player.tv.ui.page_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.search.SearchAllDataSource
import uz.i_tv.player.domain.repositories.search.SearchByModuleDataSource
import uz.i_tv.player.domain.repositories.search.SearchRepo

class SearchVM(
    private val repo: SearchRepo,
    private val searchByModuleSource: SearchByModuleDataSource,
    private val searchAllSource: SearchAllDataSource,
) : BaseVM() {

    /**
     * Read only by the module-search source factory, at the moment a new paging source is created.
     */
    var categoryId: Int? = null

    private var lastRequestId = -1

    internal val topSearchedResults = MutableLiveData<Any>()
    fun getTopSearchedResults(): LiveData<Any> = topSearchedResults

    internal val topOpenedResults = MutableLiveData<Any>()
    fun getTopOpenedResults(): LiveData<Any> = topOpenedResults

    private val historyResults = MutableLiveData<Any>()
    fun getHistoryResults(): LiveData<Any> = historyResults

    /**
     * The factory lambda reads `query` and `categoryId` each time Paging asks for a new source, so
     * later changes apply only on refresh or invalidation. `cachedIn` keeps loaded pages for the
     * ViewModel's lifetime, and `shareIn` starts on the first subscriber and replays the latest
     * `PagingData` to later ones.
     */
    private val searchByModuleFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { searchByModuleSource.create(query, categoryId) }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    fun getSearchByModuleFlow() = searchByModuleFlow

    /**
     * Same pipeline as the module search, but the source gets only `query`.
     */
    private val searchAllFlow = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { searchAllSource.create(query) }
    ).flow
        .cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    fun getSearchAllFlow() = searchAllFlow

    /**
     * Declared after the pagers, but it is read only inside the factory lambdas, which run once a
     * collector arrives, after construction.
     */
    var query = ""

    /**
     * Each call launches a separate collection, so overlapping calls can all write to the same
     * LiveData.
     */
    fun loadTopSearched(itemsPerPage: Int) = viewModelScope.launch {
        repo.getTopSearched(itemsPerPage).collect(TopSearchedCollector())
    }

    fun loadTopOpened(itemsPerPage: Int) = viewModelScope.launch {
        repo.getTopOpened(itemsPerPage).collect(TopOpenedCollector())
    }

    /**
     * Every call returns a cold flow; its collection completes with the request.
     */
    suspend fun loadSearchHistory(limit: Int) =
        repo.getSearchHistory(limit)

    // Maps each repository result onto the loading state, the top-opened data or the error event.
    private inner class TopOpenedCollector : FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) = handleResult(value)

        private fun handleResult(result: Result<Any?>) {
            // `viewModelScope` runs on the main dispatcher, so setting `value` directly is allowed
            // here; any other `Result` subtype is ignored.
            if (result is Result.Loading) {
                _loadingState.value = true
            } else if (result is Result.Success<*>) {
                _loadingState.value = false
                topOpenedResults.value = result.data
            } else if (result is Result.Error) {
                _loadingState.value = false
                _error.value = result.error
            }
        }
    }

    // Maps each repository result onto the loading state, the top-searched data or the error event.
    private inner class TopSearchedCollector : FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) = handleResult(value)

        private fun handleResult(result: Result<Any?>) {
            // Same mapping as the top-opened collector: loading sets the flag, success clears it
            // and publishes data, error clears it and raises the error.
            if (result is Result.Loading) {
                _loadingState.value = true
            } else if (result is Result.Success<*>) {
                _loadingState.value = false
                topSearchedResults.value = result.data
            } else if (result is Result.Error) {
                _loadingState.value = false
                _error.value = result.error
            }
        }
    }
}
