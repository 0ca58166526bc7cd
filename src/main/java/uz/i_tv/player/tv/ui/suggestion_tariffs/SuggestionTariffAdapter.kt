/*
 * Binds recommended subscriptions into list rows, each showing either a logo or the title, plus
 * the description and a "from" price taken from the first option. The view holder fetches its item
 * through getSubscriptionAt using the holder's current adapter position, and every row reports the
 * same layout id from ResourceIds2.
 */
package uz.i_tv.player.tv.ui.suggestion_tariffs

import android.view.View
import app.binding.ChannelInfoBinding
import coil.load
import uz.i_tv.player.data.model.subscription.SuggestionTariffData
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2

class SuggestionTariffAdapter : BaseAdapter<SuggestionTariffData.RecommendedSubscription>() {

    inner class SuggestionTariffVH(private val binding: ChannelInfoBinding) : BaseVH(binding.root) {

        override fun bind() {
            // When no item comes back for this position, binding stops and the recycled row keeps
            // whatever it showed before.
            val data = getSubscriptionAt(absoluteAdapterPosition) ?: return
            binding.apply {
                // Logo and title are exclusive: an empty or missing logo URL shows the title and
                // loads null into the image, so a recycled row's logo does not linger; otherwise
                // the title is blanked so only the logo shows.
                if (data.files?.logoUrl.isNullOrEmpty()) {
                    title.text = data.subscriptionTitle
                    logo.load(null as String?)
                } else {
                    title.text = null
                    logo.load(data.files?.logoUrl)
                }

                date.text = data.subscriptionDescription

                // Only the first option feeds the "from" price. With no options, the subtitle is
                // cleared.
                val option = data.subscriptionOptions?.getOrNull(0)
                if (option != null) {
                    // The new price is formatted through Utils.formatToPrice and passed with the
                    // option currency as the two format arguments of label_from.
                    subtitle.text = itemView.resources.getString(
                        R.string.label_from,
                        with(Utils) { option.optionPriceNew.toString().formatToPrice() },
                        option.optionCurrency
                    )
                } else subtitle.text = null
            }
        }
    }


    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return SuggestionTariffVH(ChannelInfoBinding.bind(view))
    }

    /**
     * Every position returns the same layout id, so onCreateViewHolder ignores viewType and always
     * builds a SuggestionTariffVH.
     */
    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.suggestionTariffItemLayout
    }

    private fun getSubscriptionAt(position: Int): SuggestionTariffData.RecommendedSubscription? {
        return getItem(position)
    }
}
