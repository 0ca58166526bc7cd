/*
 * Shows paged movie cards in a grid for remote-control navigation: each card gets a poster, title,
 * age limit, premiere and new badges, a payment label and a provider icon. Focus changes drive a
 * scale animation, notify itemEventListener and start the title marquee after a delay. Key presses
 * go to an OnItemKeyListener that asks for the card's current position. Items come from
 * BasePagingAdapter through getMovieAt, and all positions share one layout id.
 */
package uz.i_tv.player.tv.ui.video_club

import android.graphics.Color
import android.os.Handler
import android.view.View
import app.binding.CardItemBinding2
import coil.load
import ui.screen.animateScaleBounce
import ui.screen.hide
import ui.screen.invisible
import ui.screen.show
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.ResourceIds2

class MoviesGridAdapter : BasePagingAdapter<ContentDataModel>() {

    inner class VH(private val binding: CardItemBinding2) : BaseVH(binding.root) {
        init {
            // The position is passed as a lambda, so the listener reads the position when a key
            // arrives rather than when the holder is created, which matters because holders are
            // reused for other items.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // With no item at this position, binding stops and the card keeps its earlier content.
            val channel = getMovieAt(absoluteAdapterPosition) ?: return

            binding.apply {
                // The focus callback is set again on every bind and captures this bind's item, so
                // its isNew check always follows the item now bound.
                Utils.onFocusChanged(
                    binding.cardView,
                    binding.root,
                    15f,
                    15f
                ) { hasFocus: Boolean ->
                    binding.isNew.visibility = if (channel.params?.isNew == true) View.VISIBLE else View.GONE
                    if (hasFocus) {
                        // The card grows from 1f to 1.1f over 250, and losing focus runs the same
                        // values in reverse, so an unfocused card returns to normal size.
                        animateScaleBounce(itemView, 1f, 1.1f, 250)
                        itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)

                        // Start the title marquee only if the item is still focused after the delay
                        val handler = Handler()
                        // After 1000 ms the marquee turns on only if the card still has focus; if
                        // focus moved away within that second, isSelected is set to false, so
                        // scrolling quickly past cards never starts their titles scrolling.
                        handler.postDelayed({
                            binding.badgeText.isSelected = itemView.isFocused
                        }, 1000)

                    } else {
                        // hasFocus is false here, so the marquee stops at once; a delayed post
                        // from an earlier focus may still run, but it then finds the card
                        // unfocused.
                        binding.badgeText.isSelected = hasFocus
                        animateScaleBounce(itemView, 1.1f, 1f, 250)
                    }

                }
                image.load(channel.files?.posterUrl)
                badgeText.text = channel.movieTitle
                premier.visibility = if (channel.params?.isPremier == true) View.VISIBLE else View.GONE
                // A missing age limit counts as 0, and 0 hides the badge; a limit of 16 shows
                // "16+".
                if ((channel.params?.ageLimit ?: 0) != 0) {
                    binding.ageLimit.show()
                    binding.ageLimit.text = "${channel.params?.ageLimit}+"
                } else {
                    binding.ageLimit.invisible()
                }
                premier.visibility = if (channel.params?.isPremier == true) View.VISIBLE else View.GONE

                // if isNew
                binding.isNew.visibility = if (channel.params?.isNew == true) View.VISIBLE else View.GONE

                // paymentType picks the label: "tariff" shows the subscription text and "content"
                // the purchase text, each in its own colour; any other value, including null,
                // falls back to the free label.
                when (channel.paymentParams?.paymentType) {
                    "tariff" -> {
                        binding.detailsText.setTextColor(Color.parseColor("#52B038"))
                        binding.detailsText.text = itemView.resources.getString(R.string.tv_subscription)
                    }
                    "content" -> {
                        binding.detailsText.setTextColor(Color.parseColor("#FDCC0D"))
                        binding.detailsText.text = itemView.resources.getString(R.string.tv_purchase)
                    }
                    else -> {
                        binding.detailsText.setTextColor(Color.parseColor("#66FFFFFF"))
                        binding.detailsText.text = itemView.resources.getString(R.string.tv_free)
                    }
                }
                // Only the five listed movieLabel values show a provider icon. Any other value, or
                // null, hides it, so a recycled card never keeps the previous item's icon.
                when (channel.movieLabel) {
                    "premier" -> {
                        binding.movieLabel.show()
                        binding.movieLabel.load(R.drawable.ic_label_premier)
                    }
                    "tvigle" -> {
                        binding.movieLabel.visibility = View.VISIBLE
                        binding.movieLabel.load(R.drawable.ic_label_tvigle)
                    }
                    "start" -> {
                        binding.movieLabel.show()
                        binding.movieLabel.load(R.drawable.ic_label_start)
                    }
                    "amediateka" -> {
                        binding.movieLabel.show()
                        binding.movieLabel.load(R.drawable.ic_label_amedia)
                    }
                    "moretv" -> {
                        binding.movieLabel.show()
                        binding.movieLabel.load(R.drawable.ic_wink_svg)
                    }
                    else -> {
                        binding.movieLabel.hide()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH =
        VH(CardItemBinding2.bind(view))

    /**
     * All positions share one layout id, so onCreateViewHolder always builds a VH whatever the
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.movieGridItemLayout
    }

    private fun getMovieAt(position: Int): ContentDataModel? {
        return getItem(position)
    }
}
