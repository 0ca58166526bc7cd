/*
 * Binds paged ContentDataModel items into shadow card views for a TV grid. Every position reports
 * the same movie card layout id as its view type, and onCreateViewHolder wraps the given view in
 * its binding. Each view holder reads absoluteAdapterPosition when a key or focus event fires
 * instead of capturing it at bind time. bind sets every badge, text and label in both its shown
 * and hidden branches, so a recycled card does not keep the previous item's state.
 */
package uz.i_tv.player.tv.ui.content.actor_details

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import coil.load
import app.binding.ShadowCardBinding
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

class MoviesPagingAdapter : BasePagingAdapter<ContentDataModel>() {
    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ShadowCardBinding.bind(view)
        return VH(binding)
    }

    /**
     * There is a single view type, so all holders are interchangeable when recycled.
     */
    override fun getItemViewType(position: Int): Int = ResourceIds2.movieCardLayout

    inner class VH(private val binding: ShadowCardBinding) : BaseVH(binding.root) {
        init {
            // The lambda is evaluated on each key event, so the listener gets the holder's current
            // position even after items shift.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
        }

        override fun bind() {
            // Items the paging adapter cannot yet supply come back as null, and the card is then
            // left as it was.
            val item = getItem(absoluteAdapterPosition) ?: return
            Utils.onFocusChanged(
                binding.cardView,
                binding.root,
                15f, 15f
            ) { hasFocus ->
                binding.isNew.isVisible = item.params?.isNew ?: false
                if (hasFocus) {
                    itemView.animateScaleBounce(1.0f, 1.1f, 250)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)

                    // Start the title marquee only if the item is still focused a second later
                    val handler = Handler()
                    handler.postDelayed({
                        // The runnable checks isFocused rather than capturing hasFocus, because
                        // focus may have moved during the delay.
                        binding.text.isSelected = itemView.isFocused
                    }, 1000)
                } else {
                    // hasFocus is false in this branch, so the title's selection and marquee stop
                    // at once.
                    binding.text.isSelected = hasFocus
                    itemView.animateScaleBounce(1.1f, 1.0f, 250)
                }
            }

            binding.image.load(item.files?.posterUrl)
            binding.text.text = item.movieTitle

            val ageLimit = item.params?.ageLimit
            // Null and 0 both hide the badge, while a value such as 16 shows "16+".
            if (ageLimit != null && ageLimit != 0) {
                binding.ageLimit.show()
                binding.ageLimit.text = "${item.params?.ageLimit}+"
            } else {
                binding.ageLimit.invisible()
            }

            val isPremier = item.params?.isPremier ?: false
            binding.premier.isVisible = isPremier

            val isNew = item.params?.isNew ?: false
            binding.isNew.isVisible = isNew

            // "tariff" shows green subscription text and "content" shows yellow purchase text. Any
            // other value, including null, shows free text in white with 0x66 alpha, which is
            // about 40% opaque.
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

            // Each known label string maps to its own drawable. A null or unmatched value hides
            // the label view.
            when (item.movieLabel) {
                "start" -> {
                    binding.movieLabel.show()
                    binding.movieLabel.load(R.drawable.ic_label_start)
                }

                "premier" -> {
                    binding.movieLabel.show()
                    binding.movieLabel.load(R.drawable.ic_label_premier)
                }

                "amediateka" -> {
                    binding.movieLabel.show()
                    binding.movieLabel.load(R.drawable.ic_label_amedia)
                }

                "tvigle" -> {
                    binding.movieLabel.show()
                    binding.movieLabel.load(R.drawable.ic_label_tvigle)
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
