/*
 * Shows a paged list of payment history records on a TV page. The view model's paging flow is fed
 * into an adapter bound to a grid, and the adapter's load-state and page-update flows drive error
 * toasts and an empty-state placeholder. Key handling keeps D-pad focus inside the list, while
 * left and back both go to the left-click listener. Each time the page is shown the adapter
 * refreshes, which sends the collectors new load states and pages.
 */
package uz.i_tv.player.tv.ui.page_profile.payment_history

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.payments.PaymentHistoryDataModel
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenPaymentHistoryBinding

class PaymentHistoryScreen : BasePage(R.layout.screen_payment_history) {
    private val binding by viewBinding(ScreenPaymentHistoryBinding::bind)
    private val viewModel by viewModel<PaymentHistoryVM>()
    private val adapter = PaymentHistoryAdapter()

    /**
     * submitData suspends while a generation of PagingData is in use, so each one gets its own
     * coroutine and collectLatest does not cancel it when the next value arrives.
     */
    private fun collectData(data: PagingData<PaymentHistoryDataModel>) {
        lifecycleScope.launch {
            adapter.submitData(data)
        }
    }

    override fun initialize() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenCreated {
                launch { viewModel.dataFlow.collectLatest { collectData(it) } }
                launch {
                    adapter.loadStateFlow.collectLatest {
                        when (val refresh = it.refresh) {
                            is LoadState.NotLoading -> {
                                adapter.itemCount
                            }

                            is LoadState.Error -> {
                                // Only refresh failures reach the user; append and prepend errors
                                // fall to the empty branch and are ignored.
                                showToastError(refresh.error.message)
                            }

                            else -> {}
                        }
                    }
                }
                launch {
                    adapter.onPagesUpdatedFlow.collectLatest {
                        // Runs after every page update, including an empty first load.
                        // hasFocusableView tells the base page whether this page can take focus,
                        // and invisible keeps the placeholder's layout space.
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
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }
            override fun isDpadLeftKeyBlocked(position: Int) = true
            override fun isDpadRightKeyBlocked(position: Int) = true
            // Up is blocked only on the first row and down only on the last, so focus cannot leave
            // the list vertically; with 5 items, down is blocked at position 4.
            override fun isDpadUpKeyBlocked(position: Int) = position == 0
            override fun isDpadDownKeyBlocked(position: Int) = adapter.itemCount - 1 == position
        })
        binding.gridView.adapter = adapter
    }

    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        // Returning true marks the back press as handled.
        return true
    }

    override fun onShown() {
        // Reloads from the first page on every show, not only on first creation.
        adapter.refresh()
    }

    override fun requestInitialFocus() {
        binding.gridView.requestFocus()
    }
}
