/*
 * Binds primary subscription cards, each showing a tariff title, feature counts, a starting price
 * and either a text description or an auto-scrolling strip of studio logos. Each PremiumVH's bind
 * reads the item at its current adapter position. When studios exist, bind builds a nested
 * StudioLogoAdapter with a layout manager that scrolls through SlowSmoothScroller, and a Handler
 * loop keeps requesting the next position. Key and focus events go out through the base adapter's
 * itemEventListener.
 */
package uz.i_tv.player.tv.ui.page_subscription

import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.screen.hide
import ui.screen.show
import app.binding.ProfileBinding
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds

class PrimaryAdapter : BaseAdapter<SubscribeDataModel.PrimarySubscription>() {

    override fun getItemViewType(position: Int): Int = ResourceIds.itemPrimarySubscription

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ProfileBinding.bind(view)
        return PremiumVH(binding)
    }

    /**
     * Casts the base adapter's item to the primary type, so any other item type here would throw
     * ClassCastException.
     */
    private fun PrimaryAdapter.getSubscriptionAt(index: Int) =
        getItem(index) as SubscribeDataModel.PrimarySubscription

    private fun PrimaryAdapter.getEventListener() =
        itemEventListener

    inner class PremiumVH(private val binding: ProfileBinding) : BaseVH(binding.root) {

        init {
            // The lambda is evaluated when a key arrives, so it reports the holder's position at
            // that moment.
            itemView.setOnKeyListener(OnItemKeyListener {
                absoluteAdapterPosition
            })
            itemView.setOnFocusChangeListener { v, hasFocus -> notifyItemFocus(v, hasFocus) }
        }

        /**
         * Only gaining focus is reported; losing focus sends nothing.
         */
        private fun notifyItemFocus(view: View, isFocused: Boolean) {
            if (isFocused)
                getEventListener()?.onItemFocused(itemView, absoluteAdapterPosition)
        }

        override fun bind() {
            val item = getSubscriptionAt(absoluteAdapterPosition)
            binding.thirdLabel.text = item.tariffTitle
            val studios= item.services.studios
            // Both branches set the visibility of all three views because holders are recycled
            // between items with and without studios.
            if (studios.isNullOrEmpty()) {
                binding.logoRV.hide()
                binding.logoT.hide()
                binding.tariffDesc.show()
                binding.tariffDesc.text = item.subscriptionDescription

            }else {
                binding.logoRV.show()
                binding.logoT.show()
                binding.tariffDesc.hide()
                val secondAdapter = StudioLogoAdapter()

                // Overriding smoothScrollToPosition makes every smooth scroll requested on logoRV
                // use SlowSmoothScroller.
                val layoutManager = object : LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
                        val smoothScroller = SlowSmoothScroller(itemView.context)
                        smoothScroller.targetPosition = position
                        startSmoothScroll(smoothScroller)
                    }
                }

                binding.logoRV.layoutManager = layoutManager
                binding.logoRV.adapter = secondAdapter
                secondAdapter.submitList(item.services.studios)

                // The task reschedules itself after each run and asks for positions 0, 1, 2 and so
                // on; StudioLogoAdapter's wrapping positions let the index keep growing.
                val autoScrollHandler = Handler()
                var scrollPosition = 0
                autoScrollHandler.postDelayed(object : Runnable {
                    override fun run() {
                        binding.logoRV.smoothScrollToPosition(scrollPosition++)
                        autoScrollHandler.postDelayed(this, 120) // Repeat every 120 ms
                    }
                }, 120)

            }
            // Each known feature type fills its own label, and movies, cartoons and iptv get a
            // trailing plus. Unknown types are skipped, and a repeated type overwrites the earlier
            // value.
            item.services.features.forEach { feature ->
                when(feature.featureType){
                    "movies" -> binding.emailText.text = "${Utils.formatToPrice(feature.featureQuantity.toString())}+"
                    "devices" -> binding.sixthLabel.text = feature.featureQuantity.toString()
                    "cartoons" -> binding.titleText.text = "${Utils.formatToPrice(feature.featureQuantity.toString())}+"
                    "iptv" -> binding.fourthLabel.text = "${Utils.formatToPrice(feature.featureQuantity.toString())}+"
                }
            }


            // Only the first option is shown; with no options, the price label keeps its previous
            // text.
            val priceItem = item.subscriptionOptions?.getOrNull(0)
            priceItem?.let {
                val price = Utils.formatToPrice(priceItem.optionPriceNew.toString())
                val fullText = itemView.resources.getString(
                    R.string.label_from,
                    price,
                    priceItem.optionCurrency
                )
                val bigText = price
                // The span runs from the first occurrence of the price's first character to the
                // last occurrence of its last character, so the price is enlarged 1.25x. For
                // example, "from 150 USD" with price "150" gives start 5 and end 8.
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

                binding.firstLabel.text = spannable
            }

        }
    }
}
