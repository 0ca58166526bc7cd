/*
 * Asks for a sum to pay through one payment system, sends it to the view model's checkout and
 * shows the returned payment URL as a QR code dialog. initialize builds the service model from the
 * constructor values before wiring the views, so the hint text sees the system name. The entered
 * text, the stored account number and the service id flow into checkOut. Loading, error and URL
 * results come back through observed streams.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.payments.ServicePaymentsDataModel
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogEnterSumBinding
import uz.i_tv.player.domain.R as DomainR

class EnterSumDialog(
    private val systemName:String,
    private val paymentCode:Int,
) : BaseBottomSheetDF(R.layout.dialog_enter_sum) {

    /**
     * Must be set through setDismissListener before the dialog is dismissed, because onDismiss
     * calls it unconditionally and a lateinit field that was never set throws.
     */
    private lateinit var listenerDismiss: (Boolean) -> Unit
    private val binding by viewBinding(DialogEnterSumBinding::bind)
    private val viewModel by viewModel<EnterPaySumDialogVM>()
    private var serviceModel:ServicePaymentsDataModel?=null

    private fun setUpViews() {
        binding.hintText.text =getString(DomainR.string.tv_label_enter_summa_by_pay_system, serviceModel?.serviceName.toString())
        // Both branches return false, so the editor's own handling of the action still runs; an
        // empty field only shows an error toast and skips the checkout.
        binding.searchEdit.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                if (binding.searchEdit.text.isNullOrEmpty()) {
                    showToastError(getString(DomainR.string.tv_fill_in_the_amount_field))
                    return@setOnEditorActionListener false
                }
                submitAmount()
            }
            false
        }
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }
    private fun submitAmount() {
        val accountId= sharedPref.accountNumber
        // A stored account number of zero or less counts as no account, so no checkout is sent and
        // a generic error toast is shown.
        if (accountId>0){
            // The service id falls back to 1 if serviceModel is null, and a text that is no number
            // (a lone point) to the sum 0, which the server refuses.
            viewModel.checkOut(
                serviceModel?.serviceId?:1,
                accountId,
                binding.searchEdit.text.toString().toDoubleOrNull() ?: 0.0,
                0,
                0)
        }else showToastError(getString(DomainR.string.tv_error_something_went_wrong))
    }

    override fun initialize() {
        screenSize = BaseBottomSheetDF.SheetSizes.FULLSCREEN
        binding.searchEdit.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // Built before setUpViews, which reads serviceName for the hint; in the other order the
        // hint would show the text null.
        serviceModel= ServicePaymentsDataModel(files = ServicePaymentsDataModel.Files(null),
            serviceKey = null, serviceName = systemName, serviceId = paymentCode
        )
        setUpViews()
        // Observed once per view, so each checkout's answer is shown once.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) with(Utils) { this@EnterSumDialog.createProgressDialog() }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Codes 422 and 0 show the bare message, and any other code is prefixed, so code 500
            // with message Timeout shows 500: Timeout; a null message falls back to a fixed text.
            val text= if (it.code==422 || it.code==0) it.message else "${it.code}: ${it.message}"
            showToastError(text?:"Something went wrong!")
        }
        viewModel.getFastPayUrl().observe(viewLifecycleOwner){url->
            url?.let {
                QrCodeDialogScreen(it).apply {
                    // Only a successful payment closes this dialog, which then runs onDismiss and
                    // so the dismiss listener with true.
                    setListener { isSuccess->
                        if (isSuccess)this@EnterSumDialog.dialog?.dismiss()
                    }
                }.show(childFragmentManager,"QrCodeDialogScreen")
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface){
        super.onDismiss(dialog)
        listenerDismiss.invoke(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setDismissListener(listener: (Boolean) -> Unit) {
        listenerDismiss = listener
    }
}
