/*
 * Runs a TV page where the user types a promo code to activate it, with a paged list of promo
 * codes below the field. Paged data from PromoCodeVM is submitted to PromoCodeTVAdapter, and the
 * adapter's load-state and page-update flows drive error toasts and the empty placeholder.
 * Activation can start from the keyboard Done action or from the button: either posts a
 * RequestCodeModel, and collectData shows the server message and refreshes the adapter on success.
 * D-pad hooks chain the input field, button and grid into one focus path.
 */
package uz.i_tv.player.tv.ui.page_profile.promocode

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.databinding.ScreenPromoCodesBinding

class PromocodeScreen : BasePage(uz.i_tv.player.tv.R.layout.screen_promo_codes) {

    private val binding by viewBinding(ScreenPromoCodesBinding::bind)
    /**
     * Resolved from Koin on first access with no locking, so it should only be touched from the
     * main thread, as initialize does.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PromoCodeVM>() }
    private val adapter = PromoCodeTVAdapter()
    /**
     * Key handler for the input field: down enters the grid, right jumps to the button, left
     * leaves the page. Every Returns hook answers true for its direction.
     */
    private val dpadListener = object : DpadListener {
        override fun onDpadDownClickListener(view: View?) {
            // With an empty grid there is nothing to focus, so focus stays on the field.
            if (adapter.itemCount > 0)
                binding.gridView.requestFocus()
        }

        override fun onDpadLeftClickListener(view: View?) {
            invokeLeftClickListener()
        }

        override fun onDpadRightClickListener(view: View?) {
            binding.searchButton.requestFocus()
        }

        override fun onDpadDownReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadUpReturns(view: View?): Boolean {
            return true
        }
    }

    /**
     * Back acts like pressing left and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    override fun initialize() {
        binding.gridView.adapter = adapter
        hasFocusableView = true
        // These collectors are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenCreated {
                launch {
                    // collectLatest cancels an unfinished submitData when a newer PagingData
                    // arrives.
                    viewModel.dataFlow.collectLatest {
                        adapter.submitData(it)
                    }
                }
                launch {
                    adapter.loadStateFlow.collectLatest {
                        // Only failures of the initial or refreshed load are toasted; append
                        // errors are not.
                        if (it.refresh is LoadState.Error) {
                            val errorState = it.refresh as LoadState.Error
                            showToastError(errorState.error.message)
                        }
                    }
                }
                launch {
                    adapter.onPagesUpdatedFlow.collectLatest {
                        // With no promo codes the title is hidden and the empty placeholder shown
                        if (adapter.itemCount == 0) {
                            binding.title.invisible()
                            binding.emptyImage.show()
                            binding.emptyText.show()
                        } else {
                            binding.title.show()
                            binding.emptyImage.invisible()
                            binding.emptyText.invisible()
                        }
                    }
                }
            }
        }


        // Null values are skipped, so only a non-null error shows a toast.
        viewModel.error.observe(viewLifecycleOwner, {
            it?.let {
                showToastError(it.message)
            }
        })



        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadDownKeyBlocked(position: Int): Boolean {
                // Down is blocked only on the last item, e.g. with 5 items at position 4.
                return position == adapter.itemCount - 1
            }

            override fun onItemLeftKeyClickListener(position: Int) {
                invokeLeftClickListener()
            }

            // From the first item focus goes back to the input field. Otherwise the item above
            // gets focus if its view is laid out; if the layout manager returns null, nothing
            // happens.
            override fun onItemUpKeyClickListener(position: Int) {
                if (position == 0)
                    binding.inputField.requestFocus()
                else
                    binding.gridView.layoutManager?.findViewByPosition(position - 1)?.requestFocus()
            }

            override fun isDpadLeftKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                return true
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                // Up is blocked only at position 0; that case is still routed to the input field
                // by onItemUpKeyClickListener.
                return position == 0
            }
        })


        val dpadKeyListener = DpadKeyListener()
        dpadKeyListener.setListener(dpadListener)

        binding.inputField.setOnKeyListener(dpadKeyListener)
        // Done with an empty field only shows a toast; any other action id does nothing here.
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!binding.inputField.text.isNullOrEmpty())
                    // Runs in the fragment's lifecycleScope rather than the view's, so it is not
                    // cancelled when the view is destroyed.
                    lifecycleScope.launch {
                        val model = RequestCodeModel(binding.inputField.text.toString())
                        viewModel.activateCoupon(model).collectLatest {
                            collectData(it)
                        }
                    }
                else {
                    showToastError(getString(R.string.please_fill_text_pool))
                }
            }
            // Returning false leaves the editor action unconsumed.
            false
        }

        binding.searchButton.setOnClickListener {
            if (!binding.inputField.text.isNullOrEmpty())
                lifecycleScope.launch {
                    val model = RequestCodeModel(binding.inputField.text.toString())
                    viewModel.activateCoupon(model).collectLatest {
                        collectData(it)
                    }
                }
            else
                showToastError(getString(R.string.tv_fill_in_the_amount_field))
        }

    }

    override fun requestInitialFocus() {
        binding.inputField.requestFocus()
    }

    /**
     * On success the adapter is reloaded so the list reflects the activated code. A result without
     * a message shows no toast.
     */
    private fun collectData(result: Result<ResponseBaseModel<Any>>) {
        result.collect(
            onError = {
                it.message?.let { message -> showToastError(message) }
            },
            onSuccess = {
                it.message?.let { message -> showToastSuccess(message) }
                adapter.refresh()
            })
    }

    override fun onShown() {
        // Each time the page is shown the list reloads from its first page.
        adapter.refresh()
    }
}
