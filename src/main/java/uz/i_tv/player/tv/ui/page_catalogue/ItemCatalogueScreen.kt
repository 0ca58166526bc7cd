/*
 * Shows one catalogue module as a paged five-column movie grid, with search, filter and two toggle
 * panels above it. Bundle arguments configure the view model, whose movie flow feeds the grid
 * adapter. The adapter's load states drive the loading animation, the grid and the empty message.
 * Focus moves from the top controls into the grid through a shared DpadKeyListener, and inside the
 * grid through the adapter's item key listener. Filter changes from the dialog or the panels call
 * mainAdapter.refresh() to reload the list.
 */
package uz.i_tv.player.tv.ui.page_catalogue

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenItemCatalogueBinding
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.page_search.SearchActivity
import uz.i_tv.player.tv.ui.video_club.FilterRightDialog.Opener.showInFragment
import uz.i_tv.player.tv.ui.video_club.MoviesGridAdapter
import uz.i_tv.player.tv.ui.video_club.VideoClubVM

class ItemCatalogueScreen : BasePage(R.layout.screen_item_catalogue) {
    private val binding by viewBinding(ScreenItemCatalogueBinding::bind)
    private val viewModel: VideoClubVM by viewModel()
    /**
     * Created with the fragment. It is attached to the grid in initialize and receives each
     * PagingData from collectSearchByModuleResult.
     */
    private val mainAdapter = MoviesGridAdapter()

    /**
     * submitData suspends while the PagingData is in use, so it runs in its own coroutine on the
     * fragment's lifecycleScope and the calling collector returns at once.
     */
    private fun collectSearchByModuleResult(it: PagingData<ContentDataModel>) {
        lifecycleScope.launch {
            mainAdapter.submitData(it)
        }
    }

    /**
     * Both null and false leave the box unchecked.
     */
    private fun updateFirstCheckBox(v: Boolean?) {
        binding.firstCheckBox.isChecked = v == true
    }

    /**
     * Only the exact key "uz" checks the box; null or any other key unchecks it.
     */
    private fun updateSecondCheckBox(v: String?) {
        binding.secondCheckBox.isChecked = v == "uz"
    }

    override fun initialize() {
        hasFocusableView = true
        binding.moviesRv.adapter = mainAdapter
        binding.filter.setOnClickListener(this)
        binding.search.setOnClickListener(this)
        binding.secondPanel.setOnClickListener(this)
        binding.firstPanel.setOnClickListener(this)

        // One listener serves all four top controls, and dpadListener tells them apart by view id.
        val opener = DpadKeyListener()
        opener.setListener(dpadListener)
        binding.search.setOnKeyListener(opener)
        binding.filter.setOnKeyListener(opener)
        binding.secondPanel.setOnKeyListener(opener)
        binding.firstPanel.setOnKeyListener(opener)
        // The grid has 5 columns; the key handling below relies on it
        binding.moviesRv.setNumColumns(5)
        mainAdapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemUpLongClickListener(position: Int) {
                // Long-press up targets the item one row above; for example, position 7 targets 2.
                // findViewByPosition gives null when that view is not laid out, and then only
                // first-row items (0–4) fall back to the search button.
                val withAttachedCount = binding.moviesRv.layoutManager?.findViewByPosition(position - 5)
                if (withAttachedCount != null) {
                    withAttachedCount.requestFocus()
                } else {
                    if (position / 5 == 0) {
                        if (binding.search.isVisible) {
                            binding.search.requestFocus()
                        }
                    }
                }
            }

            override fun onItemDownLongClickListener(position: Int) {
                // Long-press down targets the item one row below and does nothing if that view is
                // not laid out, as on the last row.
                val withAttachedCount = binding.moviesRv.layoutManager?.findViewByPosition(position + 5)
                if (withAttachedCount != null) {
                    withAttachedCount.requestFocus()
                }
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                // Returns true for every position, like the down check below.
                return true
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                // Left is blocked only in the first column, for example at positions 0, 5 and 10;
                // at position 7 the remainder is 2, so it is not blocked.
                return position % 5 == 0
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                // Uses the same call as left from search and back from a focused search button.
                invokeLeftClickListener()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // Plain up moves focus only from the first row (positions 0–4), and only when
                // search is visible; other rows do nothing here.
                if (position / 5 == 0) {
                    if (binding.search.isVisible) {
                        binding.search.requestFocus()
                    }
                }
            }
        })
        // A missing int argument becomes -1. These fields are set before the flows below are
        // collected.
        viewModel.page = requireArguments().getInt("module_id", -1)
        viewModel.limit = 1
        viewModel.sortMode = requireArguments().getInt("selection_id", -1)
        viewModel.sortType = requireArguments().getInt("module_type", -1)
        binding.caption.text = requireArguments().getString("module_title") ?: ""
        // Module type 11 gets no filter button.
        if (viewModel.sortType == 11) binding.filter.invisible()
        else binding.filter.show()
        // Any non-null filter emission reloads the grid; null is ignored.
        viewModel.filtersLiveData.observe(viewLifecycleOwner) { filter ->
            filter?.let { _ ->
                mainAdapter.refresh()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors run as parallel children, and whenStarted suspends the block
            // while the view is below STARTED.
            viewLifecycleOwner.whenStarted {
                launch {
                    // collectLatest hands each new PagingData to the adapter.
                    viewModel.moviesDataFlow.collectLatest { result ->
                        collectSearchByModuleResult(result)
                    }
                }
                launch {
                    // Only the refresh state is handled: NotLoading hides the spinner and shows
                    // the grid only if it has items, Loading shows the spinner, and Error hides it
                    // and shows a toast.
                    mainAdapter.loadStateFlow.collectLatest { state ->
                        when (state.refresh) {
                            is LoadState.NotLoading -> {
                                binding.loadingLottie.hide()
                                if (mainAdapter.itemCount == 0) {
                                    binding.moviesRv.hide()
                                } else {
                                    binding.moviesRv.show()
                                }
                            }

                            is LoadState.Loading -> {
                                binding.loadingLottie.show()
                            }

                            is LoadState.Error -> {
                                binding.loadingLottie.hide()
                                // state.refresh is read again rather than smart-cast, so the
                                // branch's type is repeated in a cast.
                                this@ItemCatalogueScreen.showToastError((state.refresh as LoadState.Error).error.message)
                            }
                        }
                    }
                }
                launch {
                    // The empty image and text are recomputed from itemCount after every page
                    // update.
                    mainAdapter.onPagesUpdatedFlow.collectLatest {
                        if (mainAdapter.itemCount == 0) {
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
        mainAdapter.setOnItemClickListener { movie, _ ->
            movie?.let {
                // A null movie is ignored, and a null movieId is sent as 0.
                Intent(requireActivity(), MovieDetailActivity::class.java).apply {
                    putExtra("movie_id", it.movieId ?: 0)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * The first back press moves focus to search, and a second press there calls
     * invokeLeftClickListener. Returning true consumes every back press.
     */
    override fun onBackPressed(): Boolean {
        if (binding.search.isFocused) {
            invokeLeftClickListener()
        } else binding.search.requestFocus()
        return true
    }

    private val dpadListener: DpadListener = object : DpadListener {
        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                R.id.filter, R.id.search, R.id.secondPanel, R.id.firstPanel -> {
                    // Down from a top control enters the grid only when it has items, so focus is
                    // not lost on an empty grid.
                    if (mainAdapter.itemCount != 0) binding.moviesRv.requestFocus()
                }
            }
        }

        override fun onDpadLeftClickListener(view: View?) {
            // Left reacts only on the search button.
            if (view?.id == R.id.search) {
                invokeLeftClickListener()
            }
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            // Returns true only for search, the one view whose left key is handled above.
            return view?.id == R.id.search
        }

        override fun onDpadUpReturns(view: View?): Boolean {
            // Up and down return true for any view.
            return true
        }

        override fun onDpadDownReturns(view: View?): Boolean {
            return true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.filter -> {
                // The dialog receives three callbacks. The first syncs the language box with the
                // chosen trackKey, the second clears both boxes, and the third reloads the grid.
                this@ItemCatalogueScreen.showInFragment(
                    viewModel,
                    { updateSecondCheckBox(it?.trackKey) },
                    {
                        updateSecondCheckBox(null)
                        updateFirstCheckBox(null)
                    },
                    { mainAdapter.refresh() })
            }

            R.id.firstPanel -> {
                // Toggles isAvailable between "1" and null, and the box follows it before the
                // reload.
                if (!binding.firstCheckBox.isChecked) {
                    viewModel.filter.isAvailable = "1"
                    updateFirstCheckBox(true)
                } else {
                    viewModel.filter.isAvailable = null
                    updateFirstCheckBox(null)
                }
                mainAdapter.refresh()
            }

            R.id.search -> startActivity(Intent(requireContext(), SearchActivity::class.java))
            R.id.secondPanel -> {
                // Toggles audioTrack between "uz" and null. The box is then set from the stored
                // value, so it matches the filter.
                if (!binding.secondCheckBox.isChecked) {
                    viewModel.filter.audioTrack = "uz"
                } else {
                    viewModel.filter.audioTrack = null
                }
                updateSecondCheckBox(viewModel.filter.audioTrack)
                mainAdapter.refresh()
            }
        }
    }

    override fun requestInitialFocus() {
        // Search is the starting focus, and back and grid navigation also return to it.
        binding.search.requestFocus()
    }
}
