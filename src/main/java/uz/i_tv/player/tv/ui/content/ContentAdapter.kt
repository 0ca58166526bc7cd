/*
 * Shows content items as poster cards, plus an "all" tile for any item flagged isAllView.
 * getItemViewType picks the layout from that flag, and onCreateViewHolder picks the matching
 * holder from the view type. Poster cards fill in the poster, the title, the age limit, the
 * premier and new badges, a payment caption and a provider label icon. Both holders animate on
 * focus through Utils.onFocusChanged and report focus to itemEventListener. Clicking the all tile
 * runs the callback stored by setOnAllClickListener.
 */
package uz.i_tv.player.tv.ui.content

import android.graphics.Color
import android.view.View
import coil.load
import ui.screen.animateAlpha
import ui.screen.animateScaleBounce
import ui.screen.invisible
import ui.screen.visible
import android.os.Handler
import uz.i_tv.player.tv.databinding.ItemAllBinding
import uz.i_tv.player.tv.databinding.NodeItemBinding
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2

class ContentAdapter : BaseAdapter<ContentDataModel>() {
    /**
     * Stays null until setOnAllClickListener is called; until then, clicks on the all tile do
     * nothing.
     */
    private var listener: (() -> (Unit))? = null

    fun setOnAllClickListener(l: () -> Unit) {
        listener = l
    }

    override fun getItemViewType(position: Int): Int {
        // The item is cast to ContentDataModel. Only isAllView == true gives item_all; any other
        // value, including false, gives node_item.
        return when ((getItem(position) as ContentDataModel).isAllView) {
            true -> {
                ResourceIds2.item_all
            }

            else -> ResourceIds2.node_item
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        // Any view type other than node_item gets ItemAllVH, so these ids must match the ones
        // returned by getItemViewType.
        if(viewType == ResourceIds2.node_item) {
            return VH(NodeItemBinding.bind(view))
        }
        return ItemAllVH(ItemAllBinding.bind(view))
    }

    inner class VH(private val binding: NodeItemBinding) : BaseVH(binding.root) {
        init {
            // The method reference reads the position on each key press, not once at construction.
            itemView.setOnKeyListener(OnItemKeyListener(::getAbsoluteAdapterPosition))
        }

        override fun bind() {
            val item = getItem(absoluteAdapterPosition) as ContentDataModel? ?: return
            // The focus callback is set in bind, so it captures the item bound at that moment.
            Utils.onFocusChanged(
                binding.cardView,
                binding.root,
                15f,
                15f
            ) { focused ->

                binding.isNew.visibility = if(item.params?.isNew == true) View.VISIBLE else View.GONE
                if (focused) {
                    itemView.animateScaleBounce(
                        fromScale = 1f,
                        toScale = 1.1f,
                        duration = 250
                    )
                    // The position is read at focus time, so the listener gets the row's current
                    // place in the adapter.
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                    // Start the title marquee only if the item is still focused after a delay
                    Handler().postDelayed({
                        binding.text.isSelected = itemView.isFocused
                    }, 1000)
                } else {
                    // Here focused is false, so this clears the selection and stops the title
                    // marquee at once.
                    binding.text.isSelected = focused

                    itemView.animateScaleBounce(
                        fromScale = 1.1f,
                        toScale = 1f,
                        duration = 250
                    )
                }
            }


            binding.image.load(item.files?.posterUrl)
            binding.text.text = item.movieTitle
            // The age limit shows only when it is non-null and non-zero; for example, 16 becomes
            // "16+". A null limit or 0 hides the view with invisible().
            if (item.params?.ageLimit != null && item.params?.ageLimit != 0) {
                binding.ageLimit.visible()
                binding.ageLimit.text = item.params?.ageLimit.toString() + "+"
            } else {
                binding.ageLimit.invisible()
            }
            // The badges use GONE because a recycled holder must not keep a badge from an earlier
            // item.
            binding.premier.visibility = if(item.params?.isPremier == true) View.VISIBLE else View.GONE
            binding.isNew.visibility = if(item.params?.isNew == true) View.VISIBLE else View.GONE
            // "tariff" gives the subscription caption and "content" gives the purchase caption,
            // each in its own colour. Any other payment type, including null, gives the free
            // caption in the translucent colour.
            when (item.paymentParams?.paymentType) {
                "tariff" -> {
                    binding.text2.setTextColor(Color.parseColor("#52B038"))
                    binding.text2.text = itemView.resources.getString(R.string.tv_subscription)
                }

                "content" -> {
                    binding.text2.setTextColor(Color.parseColor("#FDCC0D"))
                    binding.text2.text = itemView.resources.getString(R.string.tv_purchase)
                }

                else -> {
                    binding.text2.setTextColor(Color.parseColor("#66FFFFFF"))
                    binding.text2.text = itemView.resources.getString(R.string.tv_free)
                }
            }
            // Each known label string loads its own drawable. An unknown or null label hides the
            // view, so a recycled holder drops the previous item's icon.
            when (item.movieLabel) {
                "premier" -> {
                    binding.movieLabel.visibility = View.VISIBLE
                    binding.movieLabel.load(R.drawable.ic_label_premier)
                }
                "moretv" -> {
                    binding.movieLabel.visibility = View.VISIBLE
                    binding.movieLabel.load(R.drawable.ic_wink_svg)
                }
                "start" -> {
                    binding.movieLabel.visibility = View.VISIBLE
                    binding.movieLabel.load(R.drawable.ic_label_start)
                }
                "amediateka" -> {
                    binding.movieLabel.visibility = View.VISIBLE
                    binding.movieLabel.load(R.drawable.ic_label_amedia)
                }
                "tvigle" -> {
                    binding.movieLabel.visibility = View.VISIBLE
                    binding.movieLabel.load(R.drawable.ic_label_tvigle)
                }
                else -> {
                    binding.movieLabel.visibility = View.GONE
                }
            }


        }
    }

    inner class ItemAllVH(private val binding: ItemAllBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener(::getAbsoluteAdapterPosition))
        }

        override fun bind() {
            Utils.onFocusChanged(
                binding.cardView,
                binding.root,
                15f,
                15f
            ) { focused ->
                if (focused) {
                    itemView.animateScaleBounce(
                        fromScale = 1f,
                        toScale = 1.05f,
                        duration = 250
                    )
                    // The overlay view fades in on focus, and the fade is reversed when focus
                    // leaves.
                    binding.view.animateAlpha(0f, 1f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    itemView.animateScaleBounce(
                        fromScale = 1.05f,
                        toScale = 1f,
                        duration = 250
                    )
                    binding.view.animateAlpha(1f, 0f, 250)
                }
            }
            // The click runs whatever callback is stored at click time, so a callback set after
            // binding still takes effect.
            itemView.setOnClickListener {
                listener?.invoke()
            }

        }
    }


}
