/*
 * Shows the user's liked movies in a five-column paged grid, with separate loading, empty and
 * signed-out states. While the view is started, pages from `LibraryVM.likedMovies` go into the
 * adapter, and the adapter's refresh state decides which views are visible. An
 * `UnauthorizedUserException` switches to the sign-in group, whose subtitle opens the auth
 * activity. Its result code is passed to the host activity, and the list reloads when the code is
 * -1001 and the user is authorized. D-pad edges of the grid and the back key hand control to
 * `invokeLeftClickListener`.
 */
package uz.i_tv.player.tv.ui.page_library

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenLibraryBinding
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.video_club.MoviesGridAdapter

class LikedMoviesScreen : BasePage(R.layout.screen_library) {
    private val binding by viewBinding(ScreenLibraryBinding::bind)
    private val viewModel by viewModel<LibraryVM>()
    /**
     * Built once per fragment instance, not per view, and reattached to the grid each time
     * `initialize` runs.
     */
    private val adapter = MoviesGridAdapter()
    
    /**
     * Registered as a field so it exists before the fragment is created, which the Activity Result
     * API requires.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAuthResult(result)
    }

    private fun collectData(data: PagingData<ContentDataModel>) {
        // Launched in the fragment's `lifecycleScope`, so this submit job is not a child of the
        // `collectLatest` block that calls it.
        lifecycleScope.launch { adapter.submitData(data) }
    }
    
    private fun handleAuthResult(result: ActivityResult) {
        // The host activity gets the auth result code whether or not it is -1001.
        requireActivity().setResult(result.resultCode)
        if (result.resultCode == -1001) {
            if (isAuthorized) {
                showToastSuccess(this@LikedMoviesScreen, "Authorized")
                invokeLeftClickListener()
                // Reloads from the first page so the now signed-in request replaces the
                // unauthorized one.
                adapter.refresh()
            } else {
                showToastError(this@LikedMoviesScreen, "Not Authorized")
            }
        }
    }
    
    private fun openAuthScreen(it: View) {
        val intent = Intent(requireActivity(), NewAuthActivity::class.java)
        authLauncher.launch(intent)
    }

    override fun initialize() {
        binding.label.text = getString(uz.i_tv.player.domain.R.string.tv_favourites)
        binding.moviesRv.adapter = adapter
        binding.moviesRv.setNumColumns(5)
        binding.subtitle.setOnKeyListener(this)
        binding.subtitle.setOnClickListener { openAuthScreen(it) }

        adapter.onItemClickListener = { model, _ ->
            model?.let {
                val intent = Intent(requireActivity(), MovieDetailActivity::class.java)
                // A null `movieId` is sent as 0.
                intent.putExtra("movie_id", it.movieId ?: 0)
                startActivity(intent)
            }
        }

        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                val gridColumns = 5
                // Blocks down on the last row only; with 12 items the last row is 11/5 = 2, so
                // positions 10 and 11 are blocked.
                return (position / gridColumns) == ((adapter.itemCount - 1) / gridColumns)
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                val gridColumns = 5
                // True for the first column, positions 0, 5, 10 and so on.
                return (position % gridColumns) == 0
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                val gridColumns = 5
                return (position / gridColumns) == 0
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // One row down is +5, matching the column count. On a short last row, such as
                // position 7 of 12 items, position 12 does not exist, so the view is null and
                // focus stays put.
                val view = binding.moviesRv.layoutManager?.findViewByPosition(position + 5)
                view?.requestFocus()
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                val view = binding.moviesRv.layoutManager?.findViewByPosition(position - 5)
                view?.requestFocus()
            }
        })

        // `whenStarted` suspends these collectors while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // A newer `PagingData` cancels handling of the previous one.
                launch { viewModel.likedMovies.collectLatest(::collectData) }
                
                // Observe loading state
                launch {
                    adapter.loadStateFlow.collectLatest { loadStates ->
                        when (loadStates.refresh) {
                            is LoadState.NotLoading -> {
                                binding.loadingLottie.hide()
                                binding.unAuthGroup.hide()
                                // Show/hide the list based on item count
                                if (adapter.itemCount == 0) {
                                    binding.moviesRv.hide()
                                } else {
                                    binding.moviesRv.show()
                                }
                            }
                            is LoadState.Loading -> {
                                binding.loadingLottie.show()
                                binding.unAuthGroup.hide()
                            }
                            is LoadState.Error -> {
                                // The explicit cast is needed because `loadStates.refresh` is a
                                // property read, which Kotlin will not smart-cast.
                                val error = (loadStates.refresh as LoadState.Error).error
                                if (error is UnauthorizedUserException) {
                                    // Only the unauthorized case hands over to the sign-in layout;
                                    // other errors keep the current views and show a toast.
                                    onUnauthorizedUserException(error.message)
                                } else {
                                    binding.loadingLottie.hide()
                                    showToastError(this@LikedMoviesScreen, error.message ?: "Error")
                                }
                            }
                        }
                    }
                }
                
                // Observe if data is empty
                launch {
                    // Driven by page updates rather than load state, so the empty placeholders
                    // follow the real item count after each change.
                    adapter.onPagesUpdatedFlow.collectLatest {
                        if (adapter.itemCount == 0) {
                            // With no items there is nothing in the grid to take focus.
                            hasFocusableView = false
                            binding.emptyImage.show()
                            binding.emptyText.show()
                        } else {
                            hasFocusableView = true
                            binding.emptyImage.invisible()
                            binding.emptyText.invisible()
                        }
                    }
                }
            }
        }
    }

    /**
     * Always consumes back and moves focus left instead.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    override fun onKeyListener(v: View?, keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && v?.id == R.id.subtitle) invokeLeftClickListener()
    }

    /**
     * Skipped until the page is resumed, so a show before that relies on the initial load alone.
     */
    override fun onShown() {
        if (isResumed) adapter.refresh()
    }

    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        binding.unAuthGroup.show()
        binding.loadingLottie.hide()
        binding.moviesRv.hide()
        binding.emptyText.hide()
        binding.emptyImage.hide()
        // Stays true because the sign-in subtitle is a focus target even with the grid hidden.
        hasFocusableView = true
    }
    
    override fun requestInitialFocus() {
        // Focus goes to the grid when signed in, otherwise to the subtitle that opens sign-in.
        if (isAuthorized) {
            binding.moviesRv.requestFocus()
        } else {
            binding.subtitle.requestFocus()
        }
    }
}
