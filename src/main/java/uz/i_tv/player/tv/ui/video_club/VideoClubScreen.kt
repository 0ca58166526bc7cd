/*
 * Shows a paged grid of content items for a module described by the launching intent's "bundle"
 * extra. onCreate copies the module id, selection, type and title from that bundle into the view
 * model, and wires the data flows only when the bundle also carries a filter. In that case the
 * view model's paging data is submitted to MoviesGridAdapter. The adapter's load states drive the
 * loading animation and grid visibility, and its page updates toggle the empty placeholder. Key
 * callbacks from the adapter move focus across the five-column grid and up to the filter button,
 * whose dialog can reload the data. Clicking an item opens MovieDetailActivity.
 */
package uz.i_tv.player.tv.ui.video_club

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.binding.LottieLoadingBinding
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.MovieDetailActivity

class VideoClubScreen : BaseActivity(), View.OnClickListener {
    private val viewModel: VideoClubVM by viewModel()
    private val movieAdapter = MoviesGridAdapter()
    private lateinit var binding: LottieLoadingBinding

    /**
     * Each new PagingData gets its own coroutine, because submitData suspends while that data
     * stays current and would otherwise hold up the collector that calls this.
     */
    private fun collectSearchByModuleResult(data: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            movieAdapter.submitData(data)
        }
    }

    /**
     * Back first moves focus to a visible filter button; the activity handles Back normally only
     * when the button already has focus or is hidden.
     */
    override fun onBackPressed() {
        if (!(binding.filter.isFocused) && binding.filter.isVisible) {
            binding.filter.requestFocus()
        } else super.onBackPressed()
    }

    override fun onClick(view: View) {
        val vId = view.id
        if (vId == R.id.filter) {
            // Of the three callbacks given to FilterRightDialog, only the last has a body, and it
            // reloads the grid's paging data.
            with(FilterRightDialog) { this@VideoClubScreen.showInScreen(
                viewModel,
                {
                },
                {
                },
                {
                    movieAdapter.refresh()
                }) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LottieLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.subtitleText.isSelected = true
        binding.moviesRv.setAdapter(movieAdapter)
        binding.filter.setOnClickListener(this@VideoClubScreen)
        binding.moviesRv.setNumColumns(5)

        // The grid has 5 columns: moving by 5 positions jumps one row
        movieAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemDownLongClickListener(position: Int) {
                // Example: long-pressing down on position 7 focuses position 12, the item one row
                // below; if that view is not laid out, findViewByPosition gives null and focus
                // stays put.
                binding.moviesRv.layoutManager?.findViewByPosition(position + 5)?.requestFocus()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // position / 5 is 0 only for positions 0 to 4, the first row; for example 3 / 5 =
                // 0 but 6 / 5 = 1.
                if (position / 5 == 0 && binding.filter.isVisible) binding.filter.requestFocus()
            }

            override fun onItemUpLongClickListener(position: Int) {
                // On the first row, position - 5 is negative, so no view is found and the fallback
                // sends focus to the filter button.
                val vm = binding.moviesRv.layoutManager?.findViewByPosition(position - 5)
                if (vm != null) vm.requestFocus()
                else {
                    if (position / 5 == 0 && binding.filter.isVisible) binding.filter.requestFocus()
                }
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean = true

            override fun isDpadDownKeyBlocked(position: Int): Boolean = true
        })

        with(viewModel) {
            val bundle = intent.getBundleExtra("bundle")

            // Without a bundle, page, sortMode and sortType all become -1; the module id is stored
            // in page.
            page = bundle?.getInt("module_id") ?: -1
            limit = 1
            sortMode = bundle?.getInt("selection_id", -1) ?: -1
            sortType = bundle?.getInt("module_type", -1) ?: -1
            binding.subtitleText.text = bundle?.getString("module_title")

            // The safe cast gives null when the extra is absent or of another type, and then none
            // of the observers, collectors or the item click listener below are installed.
            val filterParam = bundle?.getSerializable("filter") as? RequestContentFilterModel
            if (filterParam != null) {

                filter = filterParam

                // For module type 11 the filter button is not shown, so the isVisible checks in
                // the key and Back handlers keep focus off it.
                if (sortType == 11)
                    binding.filter.invisible()
                else binding.filter.show()

                // A null filter emission is ignored; any other value reloads the grid.
                filtersLiveData.observe(this@VideoClubScreen) {
                    if (it != null) {
                        movieAdapter.refresh()
                    }
                }
                lifecycleScope.launch {
                    // The three collectors below run side by side in the activity's lifecycle
                    // scope.
                    whenCreated {
                        launch {
                            moviesDataFlow.collectLatest {
                                collectSearchByModuleResult(it)
                            }
                        }
                        launch {
                            movieAdapter.loadStateFlow.collectLatest {
                                // Only the refresh state is examined, so loading more pages at the
                                // grid's end does not show the animation.
                                when (val refresh = it.refresh) {
                                    is LoadState.Loading -> {
                                        binding.loadingLottie.show()
                                    }
                                    is LoadState.Error -> {
                                        binding.loadingLottie.hide()
                                        this@VideoClubScreen.showToastError(refresh.error.message)
                                    }
                                    is LoadState.NotLoading -> {
                                        binding.loadingLottie.hide()

                                        // When a refresh finishes with no items, the grid itself
                                        // is hidden.
                                        if (movieAdapter.itemCount == 0) binding.moviesRv.hide()
                                        else binding.moviesRv.show()
                                    }
                                }
                            }
                        }
                        launch {
                            movieAdapter.onPagesUpdatedFlow.collectLatest {
                                // This is checked after every page update, so the placeholder
                                // follows the item count after filter changes too.
                                if (movieAdapter.itemCount == 0) {
                                    binding.emptyImage.show()
                                    binding.emptyText.show()
                                } else {
                                    binding.emptyImage.invisible()
                                    binding.emptyText.invisible()
                                }
                            }
                        }
                    }
                }
                movieAdapter.setOnItemClickListener { model, position ->
                    model?.let {
                        val intent =
                            Intent(this@VideoClubScreen, MovieDetailActivity::class.java)
                        // An item with a null movieId is sent with id 0.
                        intent.putExtra("movie_id", it.movieId ?: 0)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
