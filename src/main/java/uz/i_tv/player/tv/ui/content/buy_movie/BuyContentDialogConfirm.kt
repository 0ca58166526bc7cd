/*
 * A bottom-sheet dialog that confirms a content purchase by checking the user's balance against
 * the price. It asks the view model for the current user and redraws the caption and confirm
 * button each time user data arrives. The confirm button either runs the caller's purchase
 * callback or, when the balance is short, opens a top-up sheet for the missing amount and reloads
 * the user afterwards.
 */
package uz.i_tv.player.tv.ui.content.buy_movie

import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.databinding.ConfirmBuyContentBinding
import uz.i_tv.player.tv.ui.page_profile.payment.PaySystemTopUpBD.Companion.showPaySystemTopUp

class BuyContentDialogConfirm(
    private val price: Int,
    private val priceCurrency: String,
    private val onConfirmClicked: () -> Unit,
) : BaseBottomSheetDF(uz.i_tv.player.tv.R.layout.confirm_buy_content) {

    private val binding: ConfirmBuyContentBinding by viewBinding(ConfirmBuyContentBinding::bind)
    private val viewModel: BuyMovieVM by viewModel()

    /**
     * Both stay null until the first user data arrives, so an early press of the confirm button
     * does nothing.
     */
    private var balanceAmount: Int? = null
    private var accountNumber: Int? = null
    //Kam pul uchun qo'shib qo'yadigan var
    private var writeOffAmount: Int? = null
    //Agar hammasi yetarli bo'lsa true bo'ladi
    private var hasEnoughBalance = false


    override fun initialize() {
        viewModel.loadGetMe()
        viewModel.data.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                accountNumber = data.accountNumber
                binding.heading.text = getString(
                    R.string.tv_label_personal_number_balance,
                    data.accountNumber.toString(),
                    data.balance.toString()
                )
                balanceAmount = data.balanceAmount
                balanceAmount?.let { updateAmount(amount = it) }
            }
        }

        binding.secondaryButton.setOnClickListener {
            if (hasEnoughBalance) {
                onConfirmClicked()
            } else if (accountNumber != null && writeOffAmount != null) {
                // Only reachable when the balance is short; the shortfall goes in as accountId,
                // and the completion callback reloads the user so updateAmount can switch the
                // button to purchasing.
                showPaySystemTopUp(
                    userId = accountNumber!!,
                    accountId = abs(writeOffAmount!!)
                ) {
                    viewModel.loadGetMe()
                }
            }
        }

        binding.primaryButton.setOnClickListener {
            dismiss()
        }
        // This caption shows the full price with its currency until updateAmount replaces it,
        // without a currency, once the balance loads.
        binding.captionOne.text = getString(
            R.string.tv_label_will_be_written_off,
            "${with(Utils) { price.toString().formatToPrice() }} $priceCurrency"
        )
    }

    // Compares the balance with the price and updates the amount label and the confirm button
    private fun updateAmount(amount: Int) {
        // For example, balance 3000 and price 5000 give a shortfall of 2000 and a top-up button; a
        // balance equal to the price falls into the else branch.
        if (amount < price) {
            writeOffAmount = abs(amount - price)
            hasEnoughBalance = false //aka need to pay
            binding.captionOne.text = getString(
                R.string.tv_label_amount_to_write_off,
                with(Utils) { writeOffAmount.toString().formatToPrice() }
            )
            binding.secondaryButton.text = getString(R.string.tv_top_up_and_buy)
        } else {
            writeOffAmount = 0
            hasEnoughBalance = true
            binding.captionOne.text = getString(
                R.string.tv_label_amount_to_write_off,
                with(Utils) { price.toString().formatToPrice() }
            )
            binding.secondaryButton.text = getString(R.string.tv_purchasing)
        }
    }

    companion object {
        fun BaseBottomSheetDF.show(
            price: Int,
            priceCurrency: String,
            onConfirmClicked: () -> Unit
        ) {
            // The tag check keeps repeated calls from stacking a second dialog in the same child
            // fragment manager.
            if (childFragmentManager.findFragmentByTag("BuyContentDialogConfirm") == null) {
                BuyContentDialogConfirm(
                    price, priceCurrency, onConfirmClicked
                ).show(childFragmentManager, "BuyContentDialogConfirm")
            }
        }
    }
}
