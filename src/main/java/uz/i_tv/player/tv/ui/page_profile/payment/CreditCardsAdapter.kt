/*
 * Binds a list of saved credit cards for a TV screen, where the final list position always shows
 * an add-card entry instead of a card. getItemViewType picks a layout id by position, and
 * onCreateViewHolder maps that id to AddVH or VH. Each holder sets up its own key, click and focus
 * handling.
 */
package uz.i_tv.player.tv.ui.page_profile.payment

import android.view.View
import coil.load
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.payments.CreditCardDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ImageTextItemBinding
import app.binding.RoundedCardBinding

class CreditCardsAdapter : BaseAdapter<CreditCardDataModel>() {

    /**
     * Null until setOnAddClick is called, so clicks on the add entry do nothing before then.
     */
    private var onAddClick: (() -> Unit)? = null

    fun setOnAddClick(l: () -> Unit) {
        onAddClick = l
    }

    // The last item is the "add card" entry
    override fun getItemViewType(position: Int): Int =
        if (position == currentList.size - 1) ResourceIds.addCardItem
        else ResourceIds.creditCardItem

    /**
     * With three items, position 2 gets the add-card binding and positions 0 and 1 get card
     * bindings.
     */
    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return if (viewType == ResourceIds.addCardItem) AddVH(ImageTextItemBinding.bind(view))
        else VH(RoundedCardBinding.bind(view))
    }

    inner class AddVH(private val binding: ImageTextItemBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // The callback is read on each click, so setting it after binding still takes effect.
            itemView.setOnClickListener {
                 onAddClick?.invoke()
            }
        }
    }

    inner class VH(private var binding: RoundedCardBinding) : BaseVH(binding.root) {
        init {
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            val model = getItem(absoluteAdapterPosition) as CreditCardDataModel
            binding.detailText.text = model.cardOwner
            binding.nameText.text = model.cardNumber
            binding.titleText.text = model.expireDate
            // Brand strings must match exactly and in lower case; any other value loads no logo.
            when (model.cardBrand) {
                "uzcard" -> binding.cardLogo.load(R.drawable.tv_card_type_uzcard)
                "visa" -> binding.cardLogo.load(R.drawable.tv_card_type_visa)
                "mastercard" -> binding.cardLogo.load(R.drawable.tv_card_type_mastercard)
                "humo" -> binding.cardLogo.load(R.drawable.tv_card_type_humo)
            }

            // On focus the card scales from 1.0 to 1.05 over 250 ms and reports its position to
            // the item listener; losing focus scales it back.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemView.animateScaleBounce(1.0f, 1.05f, 250L)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else itemView.animateScaleBounce(1.05f, 1.0f, 250L)
            }
        }
    }
}
