/*
 * A list adapter shows each active subscription as a row with its module title and remaining time.
 * Every row uses the tv_active_subscription layout, bound through TextViewsBinding. Each view
 * holder forwards key events with its current adapter position. It also reports focus gains to the
 * inherited itemEventListener.
 */
package uz.i_tv.player.tv.ui.page_profile.my_subscription

import android.view.View
import uz.i_tv.player.data.model.subscription.ActiveSubscribeDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import app.binding.TextViewsBinding

class MyActiveSubscriptionAdapter : BaseAdapter<ActiveSubscribeDataModel>() {

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH {
        val binding = TextViewsBinding.bind(itemView)
        return VH(binding)
    }

    /**
     * The same view type is returned for every position, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return uz.i_tv.player.tv.R.layout.tv_active_subscription
    }

    inner class VH(private val binding: TextViewsBinding) : BaseVH(binding.root) {
        init {
            // The position is read through a lambda, so key handling uses the holder's position
            // when the event happens, not when the holder was created.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                }
            }
        }

        override fun bind() {
            // A missing item returns early and leaves the row's earlier text in place.
            val item = getSubscription(absoluteAdapterPosition) ?: return
            binding.apply {
                thirdText.text = item.module.moduleTitle
                // With 3 days, 4 hours and 15 minutes left, this builds "3 <days> 4 <hour> 15
                // <min> ", using localized unit words and ending with a trailing space.
                val time = "${item.remaining.remainingDays} ${itemView.context.getString(R.string.tv_days)} ${item.remaining.remainingHours} ${itemView.context.getString(R.string.tv_hour)} ${item.remaining.remainingMinutes} ${itemView.context.getString(R.string.tv_min_)} "
                secondText.text = time
            }
        }
    }

    private fun getSubscription(position: Int): ActiveSubscribeDataModel? {
        return getItem(position)
    }

}
