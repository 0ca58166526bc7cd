/*
 * Shows the user's watch history as a paged grid of ROW_COUNT columns on a TV page. The view
 * model's paging flow is fed into HistoryPagingAdapter, and the adapter's refresh load states and
 * page updates decide which views are shown: loading animation, sign-in group, empty notice, grid
 * and delete button. A key listener keeps D-pad focus inside the grid edges or moves it to the
 * delete button. Deletes, sign-in results and player results all end in adapter.refresh(), which
 * reloads the list through the same collectors.
 */
package uz.i_tv.player.tv.ui.page_library

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import ui.screen.FocusKeyHandler
import ui.screen.FocusListener
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.domain.core.network.UnauthorizedUserException
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.databinding.ScreenHistoryBinding
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity
import uz.i_tv.player.tv.ui.auth.AuthActivity
import uz.i_tv.player.tv.ui.content.BuyMovieDialog

/**
 * The grid column count, used by setNumColumns and by the D-pad boundary math; the right-edge
 * check compares against the literal 3, the last column index for this value.
 */
private const val ROW_COUNT = 4
/**
 * Compared with paymentType.toString(), so a null payment type becomes "null" and never matches.
 */
private const val PAYMENT_CONTENT_TYPE = "content"

class NewHistoryMoviesScreen : BasePage(LayoutIds.screenHistory) {

    private val binding by viewBinding(ScreenHistoryBinding::bind)

    private val viewModel by viewModel<HistoryVM>()
    private val adapter = HistoryPagingAdapter()

    override fun initialize() {

        binding.moviesRv.adapter = adapter
        binding.moviesRv.setNumColumns(ROW_COUNT)

        // ===================== FOKUS LISTENERLAR =====================

        // Auth va Delete tugmalariga key listener qo'shish
        val keyHandler = FocusKeyHandler()
        binding.authBtn.setOnKeyListener(keyHandler)
        binding.deleteAllBtn.setOnKeyListener(keyHandler)

        keyHandler.addListener(focusListener)

        binding.authBtn.setOnClickListener { launchAuthActivity(it) }
        binding.deleteAllBtn.setOnClickListener { onDeleteAllClicked(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // The three child coroutines run side by side and are cancelled with the view
            // lifecycle scope.
            viewLifecycleOwner.whenCreated {
                launch {
                    viewModel.historyMovies.collect { collectData(it) }
                }

                launch {
                    // Only the refresh state is handled; append and prepend states are ignored
                    // here.
                    adapter.loadStateFlow.collect { load ->
                        when (val refresh = load.refresh) {
                            is LoadState.NotLoading -> {
                                binding.loadingLottie.hide()
                                binding.unAuthGroup.hide()
                                binding.deleteAllBtn.show()

                                // With NotLoading and zero items the grid is hidden, but the
                                // delete button is still shown.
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
                                // An unauthorized error shows the sign-in views. Other refresh
                                // errors stop the loading animation and show an error toast.
                                val e = refresh.error
                                binding.loadingLottie.hide()
                                if (e is UnauthorizedUserException) onUnauthorizedUserException(e.message)
                                else showToastError(this@NewHistoryMoviesScreen, e.message ?: "Error")
                            }
                        }
                    }
                }
                launch {
                    // Runs after every page update, including a refresh to empty, and tells
                    // BasePage whether this page has anything focusable.
                    adapter.onPagesUpdatedFlow.collect {
                        if (adapter.itemCount == 0) {
                            setHasFocusableView(false)
                            binding.emptyImage.show()
                            binding.emptyText.show()
                        } else {
                            setHasFocusableView(true)
                            binding.emptyImage.invisible()
                            binding.emptyText.invisible()
                        }
                    }
                }
            }
        }

        viewModel.allDeletedData.observe(viewLifecycleOwner) {
            if (it)
                refreshList()
        }

        // A single delete first calls the same left-exit handler as a back press, then reloads.
        viewModel.itemDeletedData.observe(viewLifecycleOwner) {
            if (it) {
                invokeLeftClickListener()
                refreshList()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // Only 401 errors are handled; other errors from this LiveData are ignored.
            if (it.code == 401) onUnauthorizedUserException(it.message)
        }


        // Grid edges for 10 items and 4 columns: left is blocked at 0, 4 and 8, up at 0 to 3,
        // right at 3, 7 and the last item 9, and down at 8 and 9, because their row 8/4 = 2 equals
        // (10-1)/4 = 2.
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemUpKeyClickListener(position: Int) {
                // Up from the grid's top row goes to the delete button only while it is visible.
                if (binding.deleteAllBtn.isVisible) {
                    binding.deleteAllBtn.requestFocus()
                }
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return position % ROW_COUNT == 0
            }

            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                return position / ROW_COUNT == (adapter.itemCount - 1) / ROW_COUNT
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return (position % ROW_COUNT == 3) || (adapter.itemCount - 1 == position)
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                return (position / ROW_COUNT == 0)
            }

        })
        // This adapter callback asks for delete confirmation; the next one opens the item.
        adapter.setItemClickListener {
            onDeleteRequested(it)
        }

        adapter.setOnItemClickListener { item, position ->
            onItemClicked(item, position)
        }
    }

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires. It is used for both sign-in and player launches, so every result goes through
     * handleAuthResult.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleAuthResult(it)
        }

    /**
     * Handles keys on the sign-in and delete buttons. Enter, right, up and exit return true. Left
     * leaves the page only when the view's id is TvIds.historyNav or TvIds.backNav. Down from
     * TvIds.historyNav enters the grid only when it has items.
     */
    private val focusListener = object : FocusListener {
        override fun onFocusEnter(view: View?) = true

        override fun onFocusLeft(view: View?) {
            if (view?.id == TvIds.historyNav || view?.id == TvIds.backNav) invokeLeftClickListener()
        }

        override fun onFocusRight(view: View?) = true

        override fun onFocusUp(view: View?): Boolean = true

        override fun onFocusExit(view: View?) = true

        override fun onFocusDown(view: View?) {
            when (view?.id) {
                TvIds.historyNav -> {
                    if (adapter.itemCount > 0) binding.moviesRv.requestFocus()
                }
            }
        }
    }

    private fun launchAuthActivity(v: View){
        val intent = Intent(requireActivity(), AuthActivity::class.java)
        authLauncher.launch(intent)
    }

    private fun onDeleteAllClicked(v: View) {
        // On confirm the view model deletes everything, and the result comes back through
        // allDeletedData.
        DeleteAllHistoryBD.show(this) { viewModel.deleteAllFromHistory() }
    }

    /**
     * Back is always consumed and handled as leaving to the left.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    override fun requestInitialFocus() {
        if (isAuthorized()) binding.moviesRv.requestFocus() else binding.authBtn.requestFocus()
    }

    /**
     * Showing the page before it is resumed does not reload the list.
     */
    override fun onShown() {
        if (isResumed) {
            refreshList()
        }
    }

    private fun handleAuthResult(result: ActivityResult) {
        // The result code is passed to the host activity before it is checked.
        requireActivity().setResult(result.resultCode)
        // Only this result code is handled. Both branches reload the list, and only a sign-in that
        // succeeded also leaves the page.
        if (result.resultCode == -1001) {
            if (isAuthorized()) {
                showToastSuccess(this, "Authorized")
                invokeLeftClickListener()
                refreshList()
            } else {
                showToastError(this, "Not Authorized")
                refreshList()
            }
        }
    }

    private fun refreshList() {
        adapter.refresh()
    }

    private fun onItemClicked(model: HistoryDataModel?, position: Int) {
        // A null model or missing details falls through to the movie player branch, with -1 for
        // every extra.
        if (model?.details?.paymentParams?.paymentType.toString() == PAYMENT_CONTENT_TYPE) {
            val dialog = BuyMovieDialog().apply {
                // A missing contentId is sent to the dialog as -1.
                arguments = Bundle().apply { putInt("movie_id", model?.contentId ?: -1) }
            }
            dialog.show(parentFragmentManager, "MovieBuyDialog")
        } else {
            if (model?.details?.params?.isTvShow == true) {
                val intent = Intent(requireContext(), SerialsPlayerActivity::class.java).apply {
                    putExtra("movie_id", model.contentId ?: -1)
                    putExtra("file_id", model.fileId ?: -1)
                    putExtra("payment_module_id", model.paymentModuleId ?: -1)
                }
                // The player is started through authLauncher, so its result code also reaches the
                // host activity.
                authLauncher.launch(intent)
            } else {
                val intent = Intent(requireContext(), MoviePlayerActivity::class.java).apply {
                    putExtra("movie_id", model?.contentId ?: -1)
                    putExtra("file_id", model?.fileId ?: -1)
                    putExtra("payment_module_id", model?.paymentModuleId ?: -1)
                }
                authLauncher.launch(intent)
            }
        }
    }

    private fun onDeleteRequested(model: HistoryDataModel) {
        // A missing title shows as an empty string in the confirmation dialog.
        val title = model.details?.movieTitle ?: ""
        DeleteFromHistoryBD.show(this, title) {
            // A missing fileId is sent to the delete request as 0.
            viewModel.deleteFromHistory(model.fileId ?: 0)
        }
    }

    private fun collectData(data: PagingData<HistoryDataModel>) {
        // submitData keeps suspending while its PagingData is being shown, so each emission gets
        // its own coroutine and the collector is not blocked. This coroutine uses the fragment's
        // scope, not the view's scope.
        lifecycleScope.launch {
            adapter.submitData(data)
        }
    }

    override fun onUnauthorizedUserException(message: String?) {
        // After the base handling, all history views are hidden and the sign-in group is shown.
        // The page stays focusable so the sign-in button can take focus.
        super.onUnauthorizedUserException(message)
        binding.unAuthGroup.show()
        binding.loadingLottie.hide()
        binding.moviesRv.hide()
        binding.emptyText.hide()
        binding.emptyImage.hide()
        binding.deleteAllBtn.hide()
        setHasFocusableView(true)
    }
}
