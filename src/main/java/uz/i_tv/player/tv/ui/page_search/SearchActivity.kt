/*
 * Runs the search screen. Keys from the on-screen keyboard rebuild the query kept in SearchVM. A
 * non-blank query starts a delayed job that swaps the results grid in and refreshes the paged
 * search results. A blank query cancels that job and shows the top searched grid with the history
 * row, which joins the user's recent history with the top opened list whenever either of them
 * loads. Opening any card starts MovieDetailActivity with its movie id.
 */
package uz.i_tv.player.tv.ui.page_search

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.binding.SearchKeyboardBinding2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.video_club.MoviesGridAdapter

/**
 * Search over all modules: the on-screen keyboard types the query, the results grid pages
 * searchAll. An empty query shows the search history with the top opened, and the top searched.
 */
class SearchActivity : BaseActivity() {

    private lateinit var binding: SearchKeyboardBinding2
    private val viewModel by viewModel<SearchVM>()
    private val resultsAdapter = MoviesGridAdapter()
    private val topSearchedAdapter = MoviesGridAdapter()
    private val historyAdapter = SearchHistoryAdapter()
    /**
     * The pending delayed search. Only the latest one may run, so each new search, and each blank
     * query, cancels it first.
     */
    private var searchJob: Job? = null
    /**
     * History and top opened are kept apart because they load at different times. showHistory
     * joins whichever of them has arrived, and the other stays empty until then.
     */
    private var history: List<ContentDataModel> = emptyList()
    private var topOpened: List<ContentDataModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchKeyboardBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        binding.verticalGrid.setNumColumns(5)
        binding.horizontalGrid.adapter = historyAdapter
        resultsAdapter.setOnItemClickListener { item, _ -> item?.let { openDetails(it) } }
        topSearchedAdapter.setOnItemClickListener { item, _ -> item?.let { openDetails(it) } }
        historyAdapter.setOnIteClickListener { openDetails(it) }

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            // Each key edits viewModel.query, the one copy of the query. Typed keys go through
            // setQuery and wait 500 ms, while the search key searches at once with no delay.
            override fun onItemKeyClickListener(string: String) = setQuery(viewModel.query + string)
            override fun onItemKeyBackSpaceClickListener() = setQuery(viewModel.query.dropLast(1))
            override fun onItemKeyClearClickListener() = setQuery("")
            override fun onItemKeySearchClickListener() = search(0)
        })

        launch {
            viewModel.getSearchAllFlow().collectLatest { lifecycleScope.launch { resultsAdapter.submitData(it) } }
        }
        launch {
            resultsAdapter.loadStateFlow.collectLatest {
                // An empty first page of a non-empty query shows the empty text.
                if (viewModel.query.isNotBlank() && it.append.endOfPaginationReached && resultsAdapter.itemCount == 0)
                    binding.emptyText.show() else binding.emptyText.hide()
            }
        }
        // The top searched list arrives whole rather than paged, so it is wrapped into a single
        // PagingData page for the grid adapter.
        viewModel.getTopSearchedResults().observe(this) {
            @Suppress("UNCHECKED_CAST")
            topSearchedAdapter.submitData(lifecycle, PagingData.from(it as? List<ContentDataModel> ?: emptyList()))
        }
        viewModel.getTopOpenedResults().observe(this) {
            @Suppress("UNCHECKED_CAST")
            topOpened = (it as? List<ContentDataModel> ?: emptyList()).onEach { item -> item.isTopOpened = true }
            showHistory()
        }
        // Ten top searched and five top opened items are asked for, and setQuery("") then shows
        // them as the starting screen.
        viewModel.loadTopSearched(10)
        viewModel.loadTopOpened(5)
        setQuery("")
    }

    override fun onResume() {
        super.onResume()
        // Opening a result adds it to the history, so it is read again on return.
        launch {
            viewModel.loadSearchHistory(10).collect { result ->
                collect(result) {
                    history = it.orEmpty()
                    showHistory()
                }
            }
        }
    }

    private fun showHistory() {
        // History comes first, then top opened: with three history items and five top opened ones,
        // the row holds eight cards.
        historyAdapter.submitList(history + topOpened)
    }

    private fun setQuery(query: String) {
        // The query is stored before any search runs, since search reads it from viewModel rather
        // than taking it as an argument.
        viewModel.query = query
        binding.searchEdit.setText(query)
        if (query.isBlank()) {
            // Cancelling stops a search that is still waiting out its delay from swapping the
            // results grid back over the top searched one.
            searchJob?.cancel()
            binding.emptyText.hide()
            binding.verticalGrid.adapter = topSearchedAdapter
            binding.horizontalGrid.show()
        } else {
            search(500)
        }
    }

    /**
     * Typing waits a moment before searching so that each key does not start a request.
     */
    private fun search(delayMillis: Long) {
        if (viewModel.query.isBlank()) return
        // Typing a, then b, within 500 ms cancels the first job, so only one refresh runs, for ab.
        searchJob?.cancel()
        searchJob = launch {
            delay(delayMillis)
            binding.horizontalGrid.hide()
            binding.verticalGrid.adapter = resultsAdapter
            // The grid's adapter is set before refresh so that the results of the new query load
            // into the visible grid.
            resultsAdapter.refresh()
        }
    }

    private fun openDetails(item: ContentDataModel) {
        startActivity(Intent(this, MovieDetailActivity::class.java).also { intent ->
            intent.putExtra("movie_id", item.movieId)
            intent.putExtra("utm_source", "search")
        })
    }
}
