/*
 * Presents a bottom sheet where the user types a promo code and submits it to PromoCodeVM with the
 * keyboard's done action. Outcomes come back through two LiveData streams, observed with the view
 * lifecycle. A non-null response shows its message, reports true to the listener and closes the
 * sheet. A non-null error only shows its message.
 */
package uz.i_tv.player.tv.ui.page_profile.promocode

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.ActivateCouponeDialogBinding

class AddPromocodeDialog : BaseBottomSheetDF(LayoutIds.activateCouponeDialog) {

    private val binding by viewBinding(ActivateCouponeDialogBinding::bind)
    /**
     * Must be set through setListener before a response arrives, otherwise calling it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (Boolean) -> Unit

    private val viewModel: PromoCodeVM by viewModel()

    override fun initialize() {
        binding.codeEt.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the forced soft keyboard opens for the code field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

        // Submits the entered code when the keyboard's "done" action is pressed
        binding.codeEt.setOnEditorActionListener { _, actionId, _ ->
            val isDone = when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (!binding.codeEt.text.isNullOrEmpty()){
                        viewModel.activatePromocode(RequestCodeModel(promocode = binding.codeEt.text.toString()))
                    }
                    else{
                        // Empty input is never sent; only an error toast appears.
                        showToastError(getString(R.string.tv_fill_in_the_amount_field))
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    false
                }
                else -> false
            }
            isDone
        }

        viewModel.response.observe(viewLifecycleOwner) { response ->
            response?.let {
                it.message?.let { it1 -> showToastSuccess(it1) }
                listener(true)
                dialog?.dismiss()
            }
        }

        // Errors leave the sheet open so another code can be tried.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                it.message?.let { it1 ->
                    showToastError(it1)
                }
            }
        }
    }


    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
