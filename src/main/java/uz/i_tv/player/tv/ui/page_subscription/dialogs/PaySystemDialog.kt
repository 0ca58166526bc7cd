/*
 * Lets the user pay for a subscription on TV, either through an external payment system or with a
 * saved bank card. On initialize it asks the view model for payment systems and saved cards and
 * shows them in two lists. Clicking a system either starts a checkout that ends in a QR code
 * screen or, when no amount was passed in arguments, opens a sum-entry dialog. Clicking a card
 * runs a confirmed card checkout, and an untrusted result leads on to a code-confirmation dialog.
 * setDismissListener must be called before the dialog can close.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.payments.CreditCardDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R as TvR
import uz.i_tv.player.tv.databinding.PaySystemDialogBinding
import uz.i_tv.player.tv.ui.page_profile.payment.AddCardDialog
import uz.i_tv.player.tv.ui.page_profile.payment.CreditCardsAdapter
import uz.i_tv.player.tv.ui.page_profile.payment.EnterSumDialog
import uz.i_tv.player.tv.ui.page_profile.payment.PaySystemViewModel
import uz.i_tv.player.tv.ui.page_profile.payment.PaymentsTVAdapter
import uz.i_tv.player.tv.ui.page_profile.payment.QrCodeDialogScreen

class PaySystemDialog : BaseDialogFragment(TvR.layout.pay_system_dialog) {
    private val binding by viewBinding(PaySystemDialogBinding::bind)
    private val viewModel: PaySystemViewModel by viewModel()
    private val paymentsAdapter: PaymentsTVAdapter = PaymentsTVAdapter()
    private val creditCardsAdapter: CreditCardsAdapter = CreditCardsAdapter()
    private var cardProvider: String = ""
    /**
     * Copied from the confirmed card so the later checkout-result observer can put it into the
     * code dialog's arguments; that observer reads it with !!.
     */
    private var itvCardId: Int? = -1
    /**
     * All three stay -1 when the matching argument is missing; subsAmount of -1 switches a
     * payment-system click to the sum-entry path.
     */
    private var subsAmount: Int = -1
    private var subsOption: Int = -1
    private var subsRenewal: Int = -1
    private lateinit var listenerDismiss : (Boolean) -> Unit
    /**
     * Keeps the loading and pay-URL observers from being registered again on every payment-system
     * click; reset here so each new view registers them once.
     */
    private var payObserversAdded = false
    /**
     * Set when the code dialog has already reported success, so onDismiss does not call the
     * listener a second time.
     */
    private var dismissNotified = false

    fun setDismissListener(listener: (Boolean) -> Unit) {
        listenerDismiss = listener
    }

    override fun initialize() {
        setSizeMode(1)
        payObserversAdded = false

        viewModel.fetchPaymentSystems()
        viewModel.fetchCreditCardList()

        binding.recyclerView.adapter = paymentsAdapter
        binding.myCardsRV.adapter = creditCardsAdapter
        viewModel.observePaymentSystems().observe(viewLifecycleOwner) { list ->
            list?.let {
                paymentsAdapter.submitList(it)
                // Focus moves to the payment list only once it has data, so the remote can
                // navigate it.
                binding.recyclerView.requestFocus()
            }
        }
        viewModel.observeCreditCards().observe(viewLifecycleOwner) { list ->
            val finalList: MutableList<CreditCardDataModel> = ArrayList<CreditCardDataModel>()
            // A null list still yields a one-item list holding only the add-card entry.
            list?.let { finalList.addAll(it) }
            // Trailing empty item acts as the "add card" entry
            finalList.add(CreditCardDataModel())
            creditCardsAdapter.submitList(finalList)
        }

        // getInt returns -1 for a missing key; the !! fails only when the arguments bundle itself
        // is null.
        subsAmount = arguments?.getInt("subs_amount", -1)!!
        subsRenewal = arguments?.getInt("subs_renewal", -1)!!
        subsOption = arguments?.getInt("subs_option", -1)!!
        paymentsAdapter.setOnIteClickListener { model ->
            if (subsAmount != -1) {
                val accountNumber = sharedPref.getAccountNumber()
                // Checkout needs a positive account number; zero or less only shows the generic
                // error toast.
                if (accountNumber > 0) {
                    if (model.serviceKey != null) {
                        viewModel.checkOut(model.serviceId!!, accountNumber, subsAmount.toDouble(), subsRenewal, subsOption)
                    } else {
                        showToastError(this, getString(R.string.tv_error_something_went_wrong))
                    }
                    // Registered only after the first checkout request; LiveData hands a newly
                    // added observer its current value, so an earlier pay URL would show at once.
                    if (!payObserversAdded) {
                        payObserversAdded = true
                        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
                            if (isLoading) with(Utils) { createProgressDialog() }
                        }
                        viewModel.observePayUrl().observe(viewLifecycleOwner) { data->
                            data?.let {
                                val dialog = QrCodeDialogScreen(it)
                                dialog.setListener {
                                    if(it){
                                        // Closes this dialog's window when the QR screen reports
                                        // true; onDismiss then notifies the listener.
                                        getDialog()?.dismiss()
                                    }
                                }
                                dialog.show(parentFragmentManager, "QrCodeDialogScreen")
                            }
                        }
                    }
                } else {
                    showToastError(this, getString(R.string.tv_error_something_went_wrong))
                }
            } else {
                // Falls back to a fixed title and service id 1 when the model lacks them; when the
                // sum dialog reports true, this dialog closes too.
                val dialog = EnterSumDialog(model.serviceName ?: "Оплата", model.serviceId ?: 1)
                dialog.setDismissListener {
                    if (it) {
                        dismiss()  // 🔥 Qaysi fragmentdan ochilgan bo‘lsa, o‘sha yopiladi
                    }
                }
                dialog.show(parentFragmentManager, "enterSumDialog")

            }
        }


        creditCardsAdapter.setOnIteClickListener { model ->
            val dialog = ConfirmTvCardDialog(model.cardNumber)
            dialog.setListener {
                if (it) {
                    // Saved before the request because the result arrives later through
                    // observeCardCheckOutResult and the code dialog needs both values.
                    itvCardId = model.itvCardId
                    cardProvider = model.cardProvider.toString()
                    viewModel.cardCheckOut(
                        model.itvCardId,
                        subsAmount.toLong(),
                        model.cardProvider,
                        subsOption,
                        subsRenewal
                    )
                }
            }
            dialog.show(parentFragmentManager, "confirmDialog")
        }

        creditCardsAdapter.setOnAddClick {
            AddCardDialog().show(parentFragmentManager, "addCardDialog")
        }

        viewModel.observeCardCheckOutResult().observe(viewLifecycleOwner) { cardItem ->
            cardItem?.let {
                // A trusted result finishes the purchase directly; any other result needs the code
                // confirmation below.
                if (it.isTrusted == true) {
                    showToastSuccess(this, getString(R.string.tv_check_out_success))
                    activity?.onBackPressed()
                } else {
                    showToastError(this, getString(R.string.tv_please_confirm_check_out))
                    val bundle = Bundle()
                    bundle.putInt("itv_card_id", itvCardId!!)
                    Log.d("CARD", "initialize: $itvCardId")

                    bundle.putString("card_provider", cardProvider)
                    Log.d("CARD", "initialize: $cardProvider")

                    bundle.putString("transaction_id", it.transactionId.toString())
                    Log.d("CARD", "initialize: ${it.transactionId}")

                    bundle.putInt("mycards_session_id", it.session!!)

                    ConfirmCheeckOutTVCardCodeDialog().apply {
                        arguments = bundle
                        setListener { check ->
                            if (check == true) {
                                dismissNotified = true
                                // dismissNotified is set before dismiss so that onDismiss, which
                                // runs during the dismiss, skips its own call.
                                listenerDismiss(true)
                                this@PaySystemDialog.dismiss()  // 🔥 PaySystemDialog yopiladi
                            }
                        }
                        // Uses childFragmentManager so the code dialog belongs to this dialog,
                        // unlike the other dialogs, which go on parentFragmentManager.
                        show(this@PaySystemDialog.childFragmentManager, "confirmCardCodeDialog")
                    }
                }
            }
        }




        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                showToastError(this, it.message)
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any close not already reported still reports true; listenerDismiss is lateinit, so
        // closing before setDismissListener throws.
        if (!dismissNotified) listenerDismiss(true)
    }



}
