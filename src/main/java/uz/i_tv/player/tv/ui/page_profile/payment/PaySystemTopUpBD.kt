/*
 * Lists the available payment systems, starts a checkout for the one picked, and shows the
 * returned payment URL as a QR code. The saved cards section is hidden. A successful QR payment
 * calls onConfirmClicked and then closes this sheet. The companion extension opens the sheet from
 * another bottom sheet.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import android.util.Log
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.hide
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.PaySystemDialogBinding

class PaySystemTopUpBD(
    private val userId:Int,
    private val accountId:Int,
    private val onConfirmClicked:()->Unit
) : BaseBottomSheetDF(R.layout.pay_system_dialog) {

    private val binding by viewBinding(PaySystemDialogBinding::bind)
    private val viewModel by viewModel<PaySystemViewModel>()
    private val adapter = PaymentsTVAdapter()


    override fun initialize() {
        binding.titleMyCards.hide()
        binding.myCardsRV.hide()
        viewModel.fetchPaymentSystems()
        binding.recyclerView.adapter = adapter
        Log.d("ZZZ", String::class.java.simpleName+" "+"PaySystemTopUpBD==$accountId")

        viewModel.observePaymentSystems().observe(viewLifecycleOwner){
            // Null results are ignored, and focus moves into the list only once it has items to
            // show.
            it?.let {
                adapter.submitList(it)
                binding.recyclerView.requestFocus()
            }
        }

        viewModel.observePayUrl().observe(viewLifecycleOwner){
            it?.let { qrUrl->
                QrCodeDialogScreen(qrUrl).apply {
                    setListener { onSuccess->
                        if (onSuccess) {
                            onConfirmClicked.invoke()
                            this@PaySystemTopUpBD.dialog?.dismiss()
                        }
                    }
                }.show(childFragmentManager,"QrCodeDialogScreen")
            }
        }

        // A payment system without a service id is sent as -1; userId and accountId, converted to
        // a Double, fill the next two arguments.
        adapter.setOnIteClickListener { paymentItem->
            viewModel.checkOut(paymentItem.serviceId ?: -1,userId,accountId.toDouble(),0,0)
        }
    }

    companion object{
        fun BaseBottomSheetDF.showPaySystemTopUp(userId: Int, accountId: Int, onConfirmClicked:()->Unit) {
            val tag :String = "PaySystemTopUpBD"
            // The tag check keeps a second copy from opening while one is already attached to the
            // caller's child fragment manager.
            if (childFragmentManager.findFragmentByTag(tag)==null) {
                return PaySystemTopUpBD(userId,accountId,onConfirmClicked).show(childFragmentManager, tag)
            }
        }
    }
}
