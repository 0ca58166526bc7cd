/*
 * Collects a one-time code in a fullscreen bottom sheet and sends it, with the card, provider,
 * transaction and session values read from the fragment arguments, to
 * PaySystemViewModel.confirmCardCheckOut. When the keyboard's Done action fires, an empty field
 * shows an error toast and no request is made. The dialog observes the view model's
 * confirm-message and error streams. A non-null confirm message shows a success toast, passes true
 * to the callback from setListener and dismisses the sheet. setListener must be called before a
 * confirmation arrives, because the listener is lateinit.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import databinding.TvConfirmCheckOutCardBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.ui.page_profile.payment.PaySystemViewModel

class ConfirmCheeckOutTVCardCodeDialog : BaseBottomSheetDF(ResourceIds2.tv_confirm_check_out_card) {
    private val binding by viewBinding { TvConfirmCheckOutCardBinding.bind(it) }
    private val viewModel by viewModel<PaySystemViewModel>()
    /**
     * These values are read lazily from the arguments on first use. requireArguments throws if no
     * arguments were set, and getInt yields 0 for a missing key.
     */
    private val itvCardId by lazy { requireArguments().getInt("itv_card_id") }
    private val cardProvider by lazy { requireArguments().getString("card_provider") }
    private val transactionId by lazy { requireArguments().getString("transaction_id") }
    private val sessionId by lazy { requireArguments().getInt("mycards_session_id") }

    private lateinit var listener: (result: Any?) -> Unit

    override fun initialize() {
        screenSize = SheetSizes.FULLSCREEN
        // Focus moves to the code field before the soft keyboard is forced open, so typed input
        // lands there.
        binding.searchInput.requestFocus()
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
            InputMethodManager.SHOW_FORCED, 0
        )


        binding.searchInput.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.searchInput.text.isNullOrEmpty()) {
                    showToastError(getString(R.string.tv_plase_enter_confirm_code))
                } else {
                    viewModel.confirmCardCheckOut(
                        itvCardId = itvCardId,
                        cardProvider = cardProvider,
                        transactionId = transactionId,
                        session = sessionId,
                        otp = binding.searchInput.text.toString(),
                    )
                }
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs after the check.
            return@setOnEditorActionListener false
        }

        viewModel.observeConfirmMessage().observe(viewLifecycleOwner) {
            if (it != null) {
                showToastSuccess(getString(R.string.tv_check_out_success))
                listener.invoke(true)
                dialog?.dismiss()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) { errorMessage ->
            errorMessage?.let {
                showToastError(message = errorMessage.message!!)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen in onStart, when the dialog's window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setListener(listener: (result: Any?) -> Unit) {
        this.listener = listener
    }

}
