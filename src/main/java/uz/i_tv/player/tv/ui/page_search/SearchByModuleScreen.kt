/*
 * Shows the paged search results of one module. It reads the module id, query and title from the
 * launching Intent and stores the first two on SearchVM before asking it for the result flow. Once
 * the activity is started, one coroutine feeds each PagingData into a MoviesGridAdapter and
 * another logs the adapter's refresh state. Clicking a result opens MovieDetailActivity for that
 * movie. initialize() depends on binding, so onCreate must inflate the layout before calling it.
 */
package uz.i_tv.player.tv.ui.page_search

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.binding.ChannelListItemBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.video_club.MoviesGridAdapter

class SearchByModuleScreen : BaseActivity() {

    private val adapter: MoviesGridAdapter = MoviesGridAdapter()
    private lateinit var binding: ChannelListItemBinding
    private val viewModel by viewModel<SearchVM>()

    private fun initialize() {
        this.viewModel.apply {
            // A missing "module_id" extra gives -1, and a missing query or title becomes an empty
            // string instead of null.
            categoryId = intent.getIntExtra("module_id", -1)
            query = intent.getStringExtra("searching_query") ?: ""
            binding.title.text = intent.getStringExtra("module_title") ?: ""
            lifecycleScope.launch {
                // Start both collectors once the screen has reached STARTED
                lifecycle.withStarted {
                    launch {
                        // collectLatest drops work for an older PagingData when a newer one
                        // arrives; the handler only launches the submit, so it returns at once.
                        getSearchByModuleFlow().collectLatest(this@SearchByModuleScreen::collectSearchByModuleResult)
                    }
                    launch {
                        adapter.loadStateFlow.collectLatest {
                            // Only the refresh state is checked, so append and prepend loads are
                            // never logged.
                            when (val state = it.refresh) {
                                is LoadState.Loading -> {
                                    Log.d("ZZZ", String::class.java.simpleName + " Loading")
                                }

                                is LoadState.Error -> {
                                    Log.d(
                                        "ZZZ",
                                        String::class.java.simpleName + " " + state.error.message
                                    )
                                }

                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }

        this.adapter.apply {
            // Null items are ignored, so a click on an empty slot starts nothing.
            setOnItemClickListener { item, v ->
                item?.let { model ->
                    startActivity(
                        Intent(this@SearchByModuleScreen, MovieDetailActivity::class.java).also { intent ->
                            intent.putExtra("movie_id", model.movieId)
                        }
                    )
                }
            }
        }

        binding.channelList.adapter = this.adapter
    }

    private fun collectSearchByModuleResult(state: PagingData<ContentDataModel>) {
        // submitData suspends for as long as this generation of data is live, so it runs in its
        // own coroutine.
        lifecycleScope.launch { adapter.submitData(state) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChannelListItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
}
