/*
 * A list adapter shows each renewable subscription as a card with its tariff title, expiry, price
 * and auto-renewal state. All cards use tv_my_subscription_item, bound through InfoPanelBinding.
 * View holders pass key events with their current position and report focus gains to the inherited
 * itemEventListener. bind fills each card from the item at that position.
 */
package uz.i_tv.player.tv.ui.page_profile.my_subscription

import android.view.View
import uz.i_tv.player.data.model.subscription.RenewalSubscribeDataModel
import uz.i_tv.player.tv.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import app.binding.InfoPanelBinding
import ui.screen.setTextColorRes

class MySubscriptionAdapter : BaseAdapter<RenewalSubscribeDataModel>() {

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH {
        val binding = InfoPanelBinding.bind(itemView)
        return VH(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.tv_my_subscription_item
    }

    inner class VH(private val binding: InfoPanelBinding) : BaseVH(binding.root) {
        init {
            // The lambda gives the key listener the holder's position at event time, which stays
            // correct after items move.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                }
            }
        }

        override fun bind() {
            // A missing item returns early and leaves the card's earlier content unchanged.
            val item = getSubscription(absoluteAdapterPosition) ?: return
            binding.apply {
                thirdLabel.text = item.tariffTitle
                // expiredAt is shown exactly as the model holds it, with no formatting.
                fifthLabel.text = item.expiredAt
                // Joins price and currency with a space, so a price of 50000 and a currency of
                // "UZS" show as "50000 UZS".
                secondLabel.text = "${item.tariffPrice} ${item.tariffCurrency}"
                binding.isRenewal.also { label ->
                    if (item.isRenewal) {
                        label.text = itemView.resources.getString(R.string.auto_renewal_enabled)
                        label.setTextColorRes(R.color.greenItv)
                    } else {
                        label.text = itemView.resources.getString(R.string.auto_renewal_disabled)
                        label.setTextColorRes(R.color.red)
                    }
                }
            }
        }
    }

    private fun getSubscription(position: Int): RenewalSubscribeDataModel? {
        return getItem(position)
    }

}
