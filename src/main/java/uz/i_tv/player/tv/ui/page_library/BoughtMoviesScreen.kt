/*
 * Shows the user's purchased movies as a five-column grid of paged data from LibraryVM, and offers
 * sign-in when loading fails with an unauthorized error. initialize wires the adapter, D-pad
 * navigation and three collectors. The first submits each PagingData to the adapter. The second
 * switches between loading, sign-in and grid views by refresh load state. The third toggles the
 * empty message and hasFocusableView by item count. The auth button opens NewAuthActivity through
 * authLauncher, and a result of -1001 with isAuthorized true refreshes the list.
 */
package uz.i_tv.player.tv.ui.page_library

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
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

class BoughtMoviesScreen : BasePage(
    R.layout.screen_library
) {

    private val binding by viewBinding(ScreenLibraryBinding::bind)
    private val viewModel: LibraryVM by viewModel()

    private val adapter = MoviesGridAdapter()

    /**
     * Registered as a field initializer because Activity Result API launchers must be registered
     * before the fragment is started.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleAuthResult(result)
    }

    private fun collectData(data: PagingData<ContentDataModel>) {
        // Runs in the fragment's lifecycleScope rather than the collector's coroutine, so
        // collectLatest in initialize returns at once; per Paging, a later submitData call
        // replaces the generation being presented.
        lifecycleScope.launch {
            adapter.submitData(data)
        }
    }

    private fun handleAuthResult(result: ActivityResult) {
        // Every result code is passed to the hosting activity before it is checked, not only
        // -1001.
        requireActivity().setResult(result.resultCode)
        when (result.resultCode) {
            -1001 -> {
                if (isAuthorized) {
                    showToastSuccess(this, "Authorized")
                    // After a successful sign-in, runs the same handler as the back and left keys,
                    // then reloads so the paging source is queried again.
                    invokeLeftClickListener()
                    adapter.refresh()
                } else {
                    showToastError(this, "Not Authorized")
                }
            }
        }
    }

    /** Opens NewAuthActivity for sign-in */
    private fun onAuthButtonClick(view: View) {
        val intent = Intent(requireActivity(), NewAuthActivity::class.java)
        authLauncher.launch(intent)
    }

    override fun initialize() {
        binding.title.text = getString(uz.i_tv.player.domain.R.string.tv_bought)
        binding.moviesRv.adapter = adapter
        binding.moviesRv.setNumColumns(5)
        binding.authButton.setOnKeyListener(this@BoughtMoviesScreen)
        binding.authButton.setOnClickListener { onAuthButtonClick(it) }

        adapter.setOnItemClickListener { data, _ ->
            if (data != null) {
                val intent =
                    Intent(
                        requireActivity(),
                        MovieDetailActivity::class.java
                    )
                // A missing movieId is sent as 0 rather than leaving the extra unset.
                intent.putExtra("movie_id", data.movieId ?: 0)
                startActivity(intent)
            }

        }

        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                // Blocks down in the grid's last row, where row is position / 5. With 12 items the
                // last row is 11 / 5 = 2, so positions 10 and 11 are blocked. Position 7 is in row
                // 1 and not blocked, but its target 12 has no view, so the safe calls below do
                // nothing.
                return (position / 5) == ((adapter.itemCount - 1) / 5)
            }

            override fun onItemDownKeyClickListener(position: Int) {
                binding.moviesRv.layoutManager
                    ?.findViewByPosition(position + 5)
                    ?.requestFocus()
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return (position / 5) == 0
            }

            override fun onItemUpKeyClickListener(position: Int) {
                binding.moviesRv.layoutManager
                    ?.findViewByPosition(position - 5)
                    ?.requestFocus()
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                // Positions 0, 5, 10 and so on form the first column, where left is blocked.
                return position % 5 == 0
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // whenCreated runs the block only while the view lifecycle is at least CREATED.
            viewLifecycleOwner.whenCreated {
                launch {
                    viewModel.purchasedMovies
                        .collectLatest {
                            collectData(it)
                        }
                }
                launch {
                    adapter.loadStateFlow.collectLatest { state ->
                        when (state.refresh) {
                            is LoadState.NotLoading -> {
                                binding.loadingLottie.hide()
                                binding.unAuthGroup.hide()
                                // A finished load with no items hides the grid instead of showing
                                // an empty list.
                                if (adapter.itemCount == 0) binding.moviesRv.hide() else binding.moviesRv.show()
                            }

                            is LoadState.Loading -> {
                                binding.loadingLottie.show()
                                binding.unAuthGroup.hide()
                            }

                            is LoadState.Error -> {
                                // UnauthorizedUserException shows the sign-in views; other refresh
                                // errors stop the loading animation and show an error toast.
                                val error = (state.refresh as LoadState.Error).error
                                // An UnauthorizedUserException switches to the sign-in views
                                // rather than showing a toast.
                                if (error is UnauthorizedUserException) {
                                    onUnauthorizedUserException(error.message)
                                } else {
                                    binding.loadingLottie.hide()
                                    showToastError(this@BoughtMoviesScreen, error.message ?: "Error")
                                }
                            }
                        }
                    }
                }
                launch {
                    adapter.onPagesUpdatedFlow
                        .collectLatest {
                            // hasFocusableView is false only when the grid has no items after a
                            // page update.
                            if (adapter.itemCount == 0) {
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


    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true reports the back press as handled.
        return true
    }

    override fun onKeyListener(
        view: View?,
        keyCode: Int
    ) {
        // Only a left key on authButton does anything here; other keys and views are ignored.
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT) return
        when (view?.id) {
            R.id.authButton -> {
                invokeLeftClickListener()
            }
        }
    }

    override fun onShown() {
        // Skips the reload when the page is shown while the fragment is not resumed.
        if (isResumed) {
            adapter.refresh()
        }
    }

    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        // Only the sign-in group stays visible. hasFocusableView is then true, because the auth
        // button can take focus even with no movies.
        binding.unAuthGroup.show()
        binding.loadingLottie.hide()
        binding.moviesRv.hide()
        binding.emptyText.hide()
        binding.emptyImage.hide()
        hasFocusableView = true
    }

    override fun requestInitialFocus() {
        // Sends focus to the grid when signed in, otherwise to the auth button.
        if (isAuthorized) {
            binding.moviesRv.requestFocus()
        } else {
            binding.authButton.requestFocus()
        }
    }
}
