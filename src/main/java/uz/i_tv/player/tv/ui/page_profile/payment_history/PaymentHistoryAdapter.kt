/*
 * Shows a paged list of payment-history records as rows on a TV list, and each row is built over
 * InfoBinding. The paging base class asks for a holder for each inflated row view. On bind, the
 * holder looks up its item by its current adapter position. It then fills the header with the
 * date, the subheader with the description, the footer with the id, and sets the detail label and
 * signed amount from the payment type. Each row forwards key events to OnItemKeyListener, together
 * with the holder's live position.
 */
package uz.i_tv.player.tv.ui.page_profile.payment_history

import android.view.View
import app.binding.InfoBinding
import ui.screen.getColorCompat
import uz.i_tv.player.data.model.payments.PaymentHistoryDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class PaymentHistoryAdapter : BasePagingAdapter<PaymentHistoryDataModel>() {
    /**
     * getItem returns a nullable item, and bind treats null as a row with nothing to show.
     */
    private fun getItemAt(position: Int) = getItem(position)
    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return PaymentHistoryVH(InfoBinding.bind(view))
    }

    inner class PaymentHistoryVH(private val binding: InfoBinding) :
        BaseVH(binding.root) {
        init {
            // A lambda is passed so that the position is read when a key arrives; at construction
            // the holder is not yet attached and has no valid position.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            val movie = getItemAt(absoluteAdapterPosition) ?: return
            // "debit" and "credit" set their own label, colour and amount; any other type clears
            // the label and shows the unsigned amount in the footer's colour. The description,
            // date and id below are always set.
            if (movie.paymentType == "debit") {
                binding.detailText.text = binding.root.context.getString(R.string.tv_balance_replenishment)
                binding.valueText.setTextColor(this.itemView.getColorCompat(R.color.selector_white_green200))
                binding.valueText.text = "+" + "${movie.paymentAmount} ${movie.paymentCurrency}"
            } else if (movie.paymentType == "credit") {
                binding.detailText.text = binding.root.context.getString(R.string.tv_purchase)
                binding.valueText.setTextColor(this.itemView.getColorCompat(R.color.red_150))
                // A zero-amount purchase gets no sign: an amount of 0 shows as "0 <currency>" and
                // an amount of 5 shows as "-5 <currency>".
                if (movie.paymentAmount == 0) {
                    binding.valueText.text = "${movie.paymentAmount} ${movie.paymentCurrency}"
                } else {
                    binding.valueText.text = "-" + "${movie.paymentAmount} ${movie.paymentCurrency}"
                }
            } else {
                binding.detailText.text = ""
                // This takes the footer's full ColorStateList, not a single colour, so the value
                // follows the same state colours as the footer.
                binding.valueText.setTextColor(binding.footerText.textColors)
                binding.valueText.text = "${movie.paymentAmount} ${movie.paymentCurrency}"
            }
            binding.subheaderText.text = movie.paymentDescription
            binding.headerText.text = movie.paymentDate
            // The id gets a numero prefix, so id 17 shows as "№17".
            binding.footerText.text = "№${movie.paymentId}"
        }
    }

    /**
     * Every row uses one layout, so onCreateViewHolder does not check viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.itemPaymentHistory
    }
}
