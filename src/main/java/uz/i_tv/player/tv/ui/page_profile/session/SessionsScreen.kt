/*
 * Shows the user's login sessions in a paged list on a TV profile page and lets the user remove
 * any session that is not the current one. Paging data from the view model's sessions flow goes
 * into the adapter. The adapter's refresh load state then either shows an error toast or hides the
 * list when it has no rows. A removal first opens a confirmation dialog, then collects the view
 * model's remove result, which triggers an adapter refresh.
 */
package uz.i_tv.player.tv.ui.page_profile.session

import android.util.Log
import androidx.lifecycle.whenCreated
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSessionBinding
import uz.i_tv.player.tv.ui.page_profile.session.ConfirmRemoveSessionBD.Companion.showInFragment

class SessionsScreen : BasePage(R.layout.screen_session) {

  private val binding by viewBinding(ScreenSessionBinding::bind)
  private val adapter = SessionsAdapter()
  private val viewModel by viewModel<SessionVM>()

  /**
   * Focusable only while the adapter holds rows; assignments are ignored.
   */
  override var hasFocusableView: Boolean
    get() = adapter.itemCount > 0
    set(_) {}

  override fun initialize() {
    binding.sessionsRV.adapter = adapter
    adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
      override fun isDpadUpKeyBlocked(pos: Int): Boolean {
        // Blocking up on the first row and down on the last keeps D-pad focus inside the list;
        // with 3 rows, down is blocked at position 2.
        return pos == 0
      }

      override fun isDpadDownKeyBlocked(pos: Int): Boolean {
        return pos == adapter.itemCount - 1
      }

      override fun onItemLeftKeyClickListener(pos: Int) {
        // The left key leaves the list through the same listener the back press uses.
        invokeLeftClickListener()
      }
    })

    adapter.setOnItemClickListener { row, _ ->
      Log.d("setOnItemClickListener", SessionDataModel::class.java.simpleName + " " + row)

      // Only sessions other than the current one can be removed
      if (row != null && row.isCurrent == false) showInFragment(
        devName = row.devBrand ?: ""
      ) {
        lifecycleScope.launch {
          viewModel.removeSession(row.devToken ?: "").collectLatest(::collectAny)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Both collectors run as sibling coroutines, so paging data and load-state handling proceed
      // independently.
      viewLifecycleOwner.whenCreated {
        launch { viewModel.sessionsFlow.collectLatest(::collectData) }
        launch {
          adapter.loadStateFlow.collectLatest {
            when (it.refresh) {
              is LoadState.Error -> {
                val error = (it.refresh as LoadState.Error).error
                showToastError(error.message)
              }

              is LoadState.NotLoading -> {
                // A finished refresh with zero rows hides the list instead of showing it empty.
                if (adapter.itemCount == 0) binding.sessionsRV.hide()
                else binding.sessionsRV.show()
              }

              else -> Unit
            }
          }
        }
      }
    }
  }

  // Results

  private fun collectData(pagingData: PagingData<SessionDataModel>) {
    // submitData suspends, so it runs in its own coroutine.
    lifecycleScope.launch { adapter.submitData(pagingData) }
  }

  private fun collectAny(result: Result<Any>) {
    result.collect { adapter.refresh() }
  }

  override fun onBackPressed(): Boolean {
    invokeLeftClickListener()
    // Returning true consumes the back press.
    return true
  }

  override fun requestInitialFocus() {
    binding.sessionsRV.requestFocus()
  }

  override fun onShown() {
    // Reloads the sessions every time the page is shown.
    adapter.refresh()
  }
}
