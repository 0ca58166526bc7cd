/*
 * Turns each subscription option into a tariff-period row that shows the day count in the first
 * text and the price with its currency in the second text. When the old and new prices differ, the
 * footer text also shows the old price.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import android.view.View
import ui.screen.gone
import ui.screen.show
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2
import app.binding.InfoPanelBinding2

class SelectTariffPeriodAdapter : BaseAdapter<SubscribeDataModel.PrimarySubscription.SubscriptionOption>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH = OptionViewHolder(
        InfoPanelBinding2.bind(view)
    )

    /**
     * Every position returns the same view type, so all rows share one layout and one holder kind.
     */
    override fun getItemViewType(position: Int): Int = ResourceIds2.itemTariffPeriod

    inner class OptionViewHolder(private val binding: InfoPanelBinding2) : BaseVH(binding.root) {
        override fun bind() {
            // Looks up the item at the holder's current absolute position. The cast expects the
            // list to hold only SubscriptionOption values.
            val option =
                getItem(absoluteAdapterPosition) as SubscribeDataModel.PrimarySubscription.SubscriptionOption

            binding.firstText.text = option.optionDays.toString()

            // A discount is detected only by the two prices differing. For example, a price of
            // 50000 and a new price of 40000 put 50000 in the footer and 40000 in the main text,
            // while equal prices hide the footer.
            if (option.optionPrice != option.optionPriceNew) {
                binding.footerText.show()
                binding.footerText.text =
                    "${with(Utils) { option.optionPrice.toString().formatToPrice() }} ${option.optionCurrency}"
                // Strike through the old price
                binding.footerText.paintFlags = 16
                binding.secondText.text =
                    "${with(Utils) { option.optionPriceNew.toString().formatToPrice() }} ${option.optionCurrency}"
            } else {
                // Holders are reused, so the footer must be hidden here or a row recycled from a
                // discounted option would keep showing its old price.
                binding.footerText.gone()
                binding.secondText.text =
                    "${with(Utils) { option.optionPrice.toString().formatToPrice() }} ${option.optionCurrency}"
            }
        }
    }
}
