/*
 * Lists the user's active subscriptions as focusable rows, each showing the module title and the
 * time remaining. Each row forwards key and focus events to the adapter-level listeners, using the
 * row's position at the moment of the event.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.view.View
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.databinding.ItemActiveSubscriptionBinding

class MyActiveSubscriptionAdapter : BaseAdapter() {

    inner class VH(private val binding: ItemActiveSubscriptionBinding) : BaseVH(binding.root) {

        init {
            // The lambda reads absoluteAdapterPosition when a key arrives, so the position stays
            // current after items move.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { view, b -> onFocusChanged(view, b) }
        }

        private fun onFocusChanged(v: View, hasFocus: Boolean) {
            if (hasFocus) itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
        }

        override fun bind() {
            val item = getSubscriptionAt(absoluteAdapterPosition) ?: return
            binding.moduleTitle.text = item.module.moduleTitle
            // For remainingDays 3, remainingHours 4 and remainingMinutes 5, this gives 3, the days
            // label, 4, the hour label, 5 and the minutes label. The parts are separated by
            // spaces, with a trailing space at the end.
            binding.remainingTime.text =
                "${item.remaining.remainingDays} ${itemView.context.getString(R.string.tv_days)} " +
                        "${item.remaining.remainingHours} ${itemView.context.getString(R.string.tv_hour)} " +
                        "${item.remaining.remainingMinutes} ${itemView.context.getString(R.string.tv_min_)} "
        }

    }

    override fun onCreateViewHolder(v: View, viewType: Int) = VH(ItemActiveSubscriptionBinding.bind(v))

    override fun getItemViewType(position: Int) = LayoutIds.itemActiveSubscription

    companion object {

        /**
         * A non-null item that is not an ActiveSubscribeDataModel throws ClassCastException here.
         */
        private inline fun MyActiveSubscriptionAdapter.getSubscriptionAt(position: Int) = getItem(position) as ActiveSubscribeDataModel?

    }

}
