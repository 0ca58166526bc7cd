/*
 * A TV library page that shows the user's watch history in a four-column paged grid, with rules
 * for remote-control navigation, deletion and sign-in. Paged data flows from the view model into
 * HistoryPagingAdapter, and the adapter's refresh load state decides which views are shown:
 * loading, unauthorized, the grid or the empty state. Deletions go through the view model, and its
 * success LiveData then calls adapter.refresh. The player and sign-in screens both start through
 * one result launcher, whose result code -1001 makes the page check authorization again and
 * reload.
 */
package uz.i_tv.player.tv.ui.page_library.history

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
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
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenHistoryBinding
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_library.history.DeleteAllHistoryBD.Companion.showDeleteAllHistoryBD
import uz.i_tv.player.tv.ui.page_library.history.DeleteFromHistoryBD.Companion.showDeleteFromHistoryBD
import uz.i_tv.player.tv.ui.page_library.history.HistoryDetailsDialogRight.Companion.showHistoryDetailsDialogRight

class NewHistoryMoviesScreen : BasePage(R.layout.screen_history) {

    private val adapter: HistoryPagingAdapter = HistoryPagingAdapter()
    private val viewModel: HistoryVM by viewModel()
    private val binding: ScreenHistoryBinding by viewBinding(ScreenHistoryBinding::bind)

    override fun initialize() {
        with(binding) {

            moviesRv.adapter = adapter
            // The key-blocking arithmetic further down divides by 4, so changing the column count
            // means changing those divisors as well.
            moviesRv.setNumColumns(4)

            // Both header views share one key listener, so their arrow keys are routed to
            // dpadListener.
            val keyListener = DpadKeyListener()
            thirdTextView.setOnKeyListener(keyListener)
            deleteAllBtn.setOnKeyListener(keyListener)
            keyListener.setListener(dpadListener)

            thirdTextView.setOnClickListener(::launchAuth)
            deleteAllBtn.setOnClickListener(::onDeleteAllClick)

            viewLifecycleOwner.lifecycleScope.launch {
                // Three sibling coroutines collect at the same time, and each one uses
                // collectLatest, so a newer emission cancels the handling of the previous one.
                viewLifecycleOwner.whenCreated {
                    launch { viewModel.historyMoviesFlow.collectLatest(::collectData) }
                    launch {
                        // Only the refresh state is read, so append and prepend loads never change
                        // which views are visible.
                        adapter.loadStateFlow.collectLatest { loadStates ->
                            when (loadStates.refresh) {
                                is LoadState.NotLoading -> {
                                    loadingLottie.hide()
                                    unAuthGroup.hide()
                                    deleteAllBtn.show()
                                    // The grid is hidden when a finished load has 0 items. The
                                    // empty image and text are handled by the onPagesUpdatedFlow
                                    // collector below.
                                    if (adapter.itemCount == 0) {
                                        moviesRv.hide()
                                    } else {
                                        moviesRv.show()
                                    }
                                }

                                is LoadState.Error -> {
                                    // Smart casts do not apply to this property, so the error is
                                    // read through an explicit cast. Other errors hide the
                                    // loading animation and are shown as a message.
                                    val error = (loadStates.refresh as LoadState.Error).error
                                    // An unauthorized error switches the page to the sign-in view
                                    // instead of showing a toast.
                                    if (error is UnauthorizedUserException) onUnauthorizedUserException(error.message)
                                    else {
                                        loadingLottie.hide()
                                        showToastError(error.localizedMessage.orEmpty())
                                    }
                                }

                                is LoadState.Loading -> {
                                    loadingLottie.show()
                                    unAuthGroup.hide()
                                }
                            }
                        }
                    }
                    launch {
                        // This runs after every page update, so the empty state and
                        // hasFocusableView follow the current item count and not only the first
                        // load.
                        adapter.onPagesUpdatedFlow.collectLatest {
                            if (adapter.itemCount == 0) {
                                hasFocusableView = false
                                emptyImage.show()
                                emptyText.show()
                            } else {
                                hasFocusableView = true
                                emptyImage.invisible()
                                emptyText.invisible()
                            }
                        }
                    }
                }
            }

            // After a single item is deleted, the paged list is reloaded from the start.
            viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) { success ->
                if (success) refreshList()
            }

            viewModel.deleteAllSuccessLiveData.observe(viewLifecycleOwner) { success ->
                if (success) {
                    // Clearing all history does the same left-exit as a back press and then
                    // reloads the now-empty list.
                    invokeLeftClickListener()
                    refreshList()
                }
            }

            // Only code 401 is handled here. Other view-model errors cause no visible reaction in
            // this observer.
            viewModel.error.observe(viewLifecycleOwner) { error ->
                if (error.code == 401) {
                    onUnauthorizedUserException(error.message)
                }
            }

            adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
                override fun isDpadDownKeyBlocked(position: Int): Boolean {
                    // Down is blocked when the item is in the last row. With 10 items the last
                    // index is 9 and the last row is 9/4 = 2, so positions 8 and 9 are blocked and
                    // position 5 (row 1) is not.
                    return position / 4 == (adapter.itemCount - 1) / 4
                }

                override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                    // Positions 0, 4, 8 and so on are in the first column. Left from there is
                    // passed to onItemLeftKeyClickListener instead of moving.
                    return position % 4 == 0
                }

                override fun isDpadRightKeyBlocked(position: Int): Boolean {
                    // Right is blocked in the last column or on the final item. With 6 items,
                    // position 5 is blocked even though it is in column 1.
                    return position % 4 == 3 || adapter.itemCount - 1 == position
                }

                override fun isDpadUpKeyBlocked(position: Int): Boolean {
                    // Positions 0 to 3 form the top row. Up from there goes to
                    // onItemUpKeyClickListener, which can move focus to the delete-all button.
                    return position / 4 == 0
                }

                override fun onItemLeftKeyClickListener(position: Int) {
                    invokeLeftClickListener()
                }

                override fun onItemUpKeyClickListener(position: Int) {
                    // The delete-all button is hidden in the unauthorized state, so focus only
                    // moves to it while it is visible.
                    if (binding.deleteAllBtn.visibility == View.VISIBLE) {
                        binding.deleteAllBtn.requestFocus()
                    }
                }
            })
            // The details dialog takes the movie id from details.movieId, using 0 if it is null,
            // while the player uses contentId. A delete sends fileId, or 0 if it is null.
            adapter.itemClickListener = {
                showHistoryDetailsDialogRight(
                    itemData = it,
                    onPlayClickListener = {
                        openPlayer(it)
                    },
                    onAboutClickListener = {
                        val detailsIntent = Intent(requireActivity(), MovieDetailActivity::class.java)
                        detailsIntent.putExtra("movie_id", it.details?.movieId ?: 0)
                        startActivity(detailsIntent)
                    },
                    onDeleteClickListener = {
                        showDeleteFromHistoryBD(
                            title = it.details?.movieTitle.orEmpty(),
                            onYesClicked = {
                                viewModel.deleteHistoryItem(it.fileId ?: 0)
                            }
                        )
                    }
                )
            }
            adapter.setOnItemClickListener { t, _ ->
                openPlayer(t)
            }
        }
    }

    /**
     * The serials player is chosen only when isTvShow is exactly true. A null item, or missing
     * details or params, falls through to the movie player with -1 extras.
     */
    private fun openPlayer(it: HistoryDataModel?) {
        if (it?.details?.params?.isTvShow == true) {
            val intent = Intent(requireContext(), SerialsPlayerActivity::class.java)
            intent.putExtra("movie_id", it.contentId ?: -1)
            intent.putExtra("file_id", it.fileId ?: -1)
            intent.putExtra("payment_module_id", it.paymentModuleId ?: -1)

            // Starting through authLauncher means the player's result code also goes through the
            // -1001 authorization check.
            authLauncher.launch(intent)
        } else {
            val intent = Intent(requireContext(), MoviePlayerActivity::class.java)
            intent.putExtra("movie_id", it?.contentId ?: -1)
            intent.putExtra("file_id", it?.fileId ?: -1)
            intent.putExtra("payment_module_id", it?.paymentModuleId ?: -1)

            authLauncher.launch(intent)
        }
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true reports the back press as handled after the left exit.
        return true
    }

    override fun onShown() {
        // Reloads each time the page is shown again, but only while the fragment is resumed.
        if (isResumed) refreshList()
    }

    /**
     * After the base handling, only the sign-in group stays visible. hasFocusableView is set to
     * true so that the sign-in text can take focus.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        with(binding) {
            unAuthGroup.show()
            loadingLottie.hide()
            moviesRv.hide()
            emptyText.hide()
            emptyImage.hide()
            deleteAllBtn.hide()
            hasFocusableView = true
        }
    }

    override fun requestInitialFocus() {
        // A signed-in user starts on the grid, and any other user starts on the sign-in text.
        if (isAuthorized) binding.moviesRv.requestFocus()
        else binding.thirdTextView.requestFocus()
    }

    private val dpadListener = object : DpadListener {
        override fun onDpadUpReturns(view: View?): Boolean = true
        override fun onDpadLeftReturns(view: View?): Boolean = true
        override fun onDpadRightReturns(view: View?): Boolean = true
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadDownClickListener(view: View?) {
            // Down from delete-all moves into the grid only if the grid has items, so focus is
            // never sent to an empty list.
            if (view?.id == R.id.deleteAllBtn && adapter.itemCount > 0) {
                binding.moviesRv.requestFocus()
            }
        }

        override fun onDpadLeftClickListener(view: View?) {
            // Left from either header view leaves the page the same way a back press does.
            if (view?.id == R.id.deleteAllBtn || view?.id == R.id.thirdTextView) {
                invokeLeftClickListener()
            }
        }
    }

    private fun launchAuth(view: View) {
        val authIntent = Intent(requireActivity(), NewAuthActivity::class.java)
        authLauncher.launch(authIntent)
    }

    private fun onDeleteAllClick(view: View) {
        // History is cleared only after the user confirms. The result comes back through
        // deleteAllSuccessLiveData.
        showDeleteAllHistoryBD(
            onYesClicked = viewModel::clearHistory
        )
    }

    private fun refreshList() {
        adapter.refresh()
    }

    private fun collectData(data: PagingData<HistoryDataModel>) {
        // Submission is launched in the fragment's lifecycleScope, not in the view's, so it is not
        // a child of the collectLatest block that called it.
        lifecycleScope.launch { adapter.submitData(data) }
    }

    /**
     * It is registered in a field initializer, before the fragment is created. Each result code is
     * passed on to the host activity as its own result.
     */
    private val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            requireActivity().setResult(result.resultCode)
            // Result code -1001 triggers a check of the authorization state
            if (result.resultCode == -1001) {
                // If the user is now signed in, the page shows a success message, exits left and
                // reloads. If not, it shows an error and still reloads, so the unauthorized state
                // is shown again.
                if (isAuthorized) {
                    showToastSuccess("Authorized")
                    invokeLeftClickListener()
                    refreshList()
                } else {
                    showToastError("Not Authorized")
                    refreshList()
                }
            }
        }
}
