/*
 * Binds secondary subscription cards, each showing either a logo loaded by Coil or a title, a
 * description, and a starting price with the amount enlarged. Each VH reads its item at its
 * current adapter position, and key and focus events reach the base adapter's itemEventListener
 * the same way as in PrimaryAdapter.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import app.binding.ChannelInfoBinding
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds

class SecondaryAdapter : BaseAdapter<SubscribeDataModel.SecondarySubscription>() {

    override fun getItemViewType(position: Int): Int = ResourceIds.itemSecondarySubscription

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ChannelInfoBinding.bind(view)
        return VH(binding)
    }

    /**
     * Casts the base adapter's item to the secondary type, so a different item type would throw
     * ClassCastException.
     */
    private fun SecondaryAdapter.getSubscriptionAt(index: Int) =
        getItem(index) as SubscribeDataModel.SecondarySubscription

    private fun SecondaryAdapter.getEventListener() =
        itemEventListener

    inner class VH(private val binding: ChannelInfoBinding) : BaseVH(binding.root) {

        init {
            // The position is read when a key arrives, not when the holder is created.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { v, hasFocus -> notifyItemFocus(v, hasFocus) }
        }

        private fun notifyItemFocus(view: View, isFocused: Boolean) {
            if (isFocused) getEventListener()?.onItemFocused(itemView, absoluteAdapterPosition)
        }

        override fun bind() {
            val secondarySubscription = getSubscriptionAt(absoluteAdapterPosition)

            // With no logo URL, the title text is shown. Otherwise Coil loads the logo into the
            // image view and leaves the title text unchanged.
            if(secondarySubscription.files.logoUrl.isNullOrEmpty()) {
                binding.title.text = secondarySubscription.subscriptionTitle
            }
            else {
                val logo = binding.logo
                Coil.imageLoader(logo.context).enqueue(
                    ImageRequest.Builder(logo.context)
                        .data(secondarySubscription.files.logoUrl)
                        .target(logo)
                        .build()
                )
            }
            binding.date.text = secondarySubscription.subscriptionDescription
            // Only the first option is used, and the price is built as in PrimaryAdapter: the new
            // price inside label_from, enlarged 1.25x. With no options, the subtitle keeps its
            // previous text.
            val priceItem = secondarySubscription.subscriptionOptions?.getOrNull(0)
            priceItem?.let {
                val price = Utils.formatToPrice(priceItem.optionPriceNew.toString())
                val fullText = itemView.resources.getString(
                    R.string.label_from,
                    price,
                    priceItem.optionCurrency
                )
                val bigText = price
                val startIndex = fullText.indexOf(bigText.first())
                val endIndex = fullText.lastIndexOf(bigText.last()) + 1
                val spannable = SpannableStringBuilder(fullText).apply {
                    setSpan(
                        RelativeSizeSpan(1.25f),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.subtitle.text = spannable
            }

        }
    }
}
