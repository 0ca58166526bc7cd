/*
 * Lists the user's subscription purchases as focusable rows, one per tariff, each with its title,
 * length in days, price with currency and purchase time. Rows forward key and focus events to the
 * adapter's listeners in the same way as the active subscriptions list.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.view.View
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.ItemSubscriptionBinding

class MySubscriptionAdapter : BaseAdapter() {

    inner class VH(private val binding: ItemSubscriptionBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, b -> onFocusChanged(view, b) }
        }

        private fun onFocusChanged(v: View, hasFocus: Boolean) {
            if (hasFocus) itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
        }

        override fun bind() {
            // A null item returns before any view is set.
            val item = getSubscriptionAt(absoluteAdapterPosition) ?: return
            binding.tariffTitle.text = item.tariffTitle
            binding.tariffDays.text = "${item.tariffDays} ${itemView.context.getString(R.string.tv_days)}"
            // For a price of 15000 and currency value C, the text reads 15000 C. boughtAt is shown
            // as received, with no formatting.
            binding.tariffPrice.text = "${item.tariffPrice} ${item.tariffCurrency}"
            binding.boughtAt.text = item.boughtAt
        }

    }

    override fun onCreateViewHolder(v: View, viewType: Int) = VH(ItemSubscriptionBinding.bind(v))

    override fun getItemViewType(position: Int) = LayoutIds.itemSubscription

    companion object {

        /**
         * A non-null item that is not a RenewalSubscribeDataModel throws ClassCastException here.
         */
        private inline fun MySubscriptionAdapter.getSubscriptionAt(position: Int) = getItem(position) as RenewalSubscribeDataModel?

    }

}
