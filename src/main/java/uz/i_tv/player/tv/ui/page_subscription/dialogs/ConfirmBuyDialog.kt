/*
 * Confirms the purchase of one subscription option, then either buys it directly or sends the user
 * to top up first. The arguments give the name, days, price and option id. initialize requests the
 * user profile, and each profile update recomputes hasEnoughBalance, payAmount and the button
 * labels. The buy button reads that shared state to choose between buySubscription and
 * PaySystemDialog. A buy result shows a success toast, reports true to the listener and closes the
 * dialog, while a 401 error launches the auth screen, whose result either refetches the profile or
 * closes the dialog.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.math.absoluteValue
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.TvDialogConfirmBuySubscriptionBinding
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_subscription.SubscriptionVM

class ConfirmBuyDialog : BaseDialogFragment(ResourceIds2.resLowerM2) {
    private val binding : TvDialogConfirmBuySubscriptionBinding by viewBinding(TvDialogConfirmBuySubscriptionBinding::bind)
    private val viewModel: SubscriptionVM by viewModel()
    private var subscriptionName : String? = null
    private var days : String? = null
    private var subscriptionPrice : Int ?= null
    /**
     * Must be set through setSuccessListener before either button is clicked or a buy result
     * arrives, since it is lateinit and invoked without a check.
     */
    private lateinit var successListener: (Boolean) -> Unit
    private var optionId: Int? = null
    private var balanceAmount : Int? = null
    private var payAmount : Int? = null
    /**
     * Stays false until a profile with a balance arrives, so a buy click before then opens the
     * top-up dialog.
     */
    private var hasEnoughBalance = false

    fun setSuccessListener(success: (Boolean) -> Unit){
        successListener = success
    }

    private var activityResultCode: Int? = null

    @SuppressLint("SetTextI18n")
    override fun initialize() {
        setSizeMode(1)
        viewModel.fetchMe()

        subscriptionName = arguments?.getString("subscriptionName")
        days = arguments?.getString("days")
        // Bundle.getInt returns 0 for a missing key, so the price is null only when there is no
        // arguments bundle, and then updatePaySum changes nothing.
        subscriptionPrice = arguments?.getInt("subscriptionPrice")
        optionId = arguments?.getInt("optionId")

        binding.titleText.text = "$subscriptionName $days"

        viewModel.me.observe(viewLifecycleOwner){ userData->
            if (userData != null){
                sharedPref.accountNumber = userData.accountNumber!!
                binding.genreText.text = getString(R.string.tv_balance) + ": ${userData.balance}"
                balanceAmount = userData.balanceAmount
                // Runs on every profile emission, including each refetch after a top-up or
                // sign-in, so the pay state always follows the latest balance.
                balanceAmount?.let {
                    updatePaySum(it)
                }
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 401){
                    onUnauthorizedUserException(it.message)
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) {

            } else {

            }
        }

        // Runs alongside the error observer above, which handles 401; every other error shows this
        // toast.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it == null || it.code == 401) return@observe
            // Codes 0 and 422 show the message alone; any other code is prefixed, so code 500 with
            // message "x" gives "500: x".
            val msg = if (it.code == 0 || it.code == 422) {
                it.message
            } else {
                "${it.code}: ${it.message}"
            }

            showToastError(msg ?: "Something went wrong!")
        }

        viewModel.buyResult.observe(viewLifecycleOwner) {
            notifySuccess(it)
        }

        with(binding) {
            favoriteButton.setOnClickListener { onBuyClick(it) }
            playButton.setOnClickListener { onCancelClick(it) }
        }
    }

    /**
     * The emitted value is not read; any buy result is treated as success.
     */
    private fun notifySuccess(it: Any?) {
        showToastSuccess(getString(R.string.tv_successfully_bought))
        successListener.invoke(true)
        dismiss()
    }

    /**
     * With enough balance it buys with renewal flag 1; otherwise it hands the shortfall to
     * PaySystemDialog and closes this dialog.
     */
    private fun onBuyClick(view: View) {
        if (hasEnoughBalance && optionId != null){
            viewModel.buySubscription(
                optionId = optionId!!,
                isRenewal = 1,
            )
        } else if(!hasEnoughBalance){
            val paySystemDialog = PaySystemDialog().apply {
                arguments = Bundle().apply {
                    putInt("subs_renewal", 1)
                    // payAmount is negative when the balance falls short, so absoluteValue passes
                    // the positive shortfall, falling back to -1 when no amount was computed.
                    putInt("subs_amount", payAmount?.absoluteValue ?: -1)
                    putInt("subs_option", optionId ?: -1)
                }
            }
            // After a successful payment the profile is requested again.
            paySystemDialog.setDismissListener { isSuccess->
                if (isSuccess) {
                    viewModel.fetchMe()
                }
            }
            paySystemDialog.show(parentFragmentManager, "PaySystemDialog")
            dismiss()
        }
    }

    private fun onCancelClick(view: View) {
        successListener.invoke(false)
        dialog?.dismiss()
    }

    /**
     * With balance 30 and price 100, payAmount becomes -70, the label shows 70 and the button
     * offers top-up. With balance 100 the price is covered exactly, payAmount is 0 and the label
     * is hidden.
     */
    private fun updatePaySum(balance: Int) {
        subscriptionPrice?.let {
            if (balance < it) {
                payAmount = balance - it
                hasEnoughBalance = false
                binding.textPaySum.show()
                // payAmount is negative here, so the leading minus sign is dropped
                binding.textPaySum.text = getString(R.string.tv_label_amount_to_write_off, payAmount.toString().drop(1))
                binding.favoriteButton.text = getString(R.string.tv_top_up_and_buy)
            } else {
                payAmount = 0
                hasEnoughBalance = true
                binding.textPaySum.hide()
                binding.favoriteButton.text = getString(R.string.tv_purchasing)
            }
        }
    }

    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        showToastError(getString(R.string.tv_please_singIn))
        val intent = Intent(requireActivity(), NewAuthActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result -> onActivityResult(result)
        }

    /**
     * The code is stored and also set as the hosting activity's result before being checked.
     */
    private fun onActivityResult(result: ActivityResult) {
        activityResultCode = result.resultCode
        requireActivity().setResult(result.resultCode)

        // result code reported by the auth screen on return
        if (result.resultCode == -1001) {
            // Even with the expected code, the dialog stays open only if isAuthorized() reports a
            // signed-in user. In that case the profile is refetched so the balance check runs
            // again.
            if (isAuthorized()) {
                showToastSuccess("Authorized")
                viewModel.fetchMe()
            } else {
                showToastError(getString(R.string.tv_plase_sign_in_for_buy))
                dismiss()
            }
        } else {
            showToastError(getString(R.string.tv_plase_sign_in_for_buy))
            dismiss()
        }
    }
}
