/*
 * Adapts paged live-stream items to focusable TV cards built from card_item. Each holder sets its
 * key and focus listeners once, when it is created. bind then fills the image and title from the
 * item at the holder's current position. Gaining focus shows the play icon, scales the card from
 * 1.0 to 1.05 over 250 ms and reports the focus to itemEventListener. Losing focus hides the icon
 * and scales the card back.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.graphics.drawable.Drawable
import android.view.View
import coil.load
import coil.target.Target
import app.binding.CardItemBinding
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamListDataModel
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

class AllLiveAdapter : BasePagingAdapter<LiveStreamListDataModel>() {

    override fun getItemViewType(position: Int): Int = R.layout.card_item

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH = VH(CardItemBinding.bind(view))

    inner class VH(
        val binding: CardItemBinding
    ) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(
                OnItemKeyListener {
                    // A lambda is passed rather than a value, so the position is read when the
                    // listener calls it instead of being fixed when the holder is created.
                    absoluteAdapterPosition
                }
            )

            this.itemView.setOnFocusChangeListener { v, hasFocus ->
                binding.play.visibility = if (hasFocus) View.VISIBLE else View.GONE
                if (hasFocus) {
                    itemView.animateScaleBounce(
                        fromScale = 1.0f,
                        toScale = 1.05f,
                        duration = 250L
                    )
                    // Focus is reported only when it is gained, and nothing is reported while
                    // itemEventListener is null.
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)

                } else itemView.animateScaleBounce(
                    fromScale = 1.05f,
                    toScale = 1.0f,
                    duration = 250L
                )
            }

        }

        override fun bind() {
            // When getItem yields null, nothing is updated, so the card keeps its previous image
            // and title.
            getItem(absoluteAdapterPosition)?.let { model ->
                binding.img.load(model.files.imageUrl) {
                    // With a custom target, Coil hands the drawable to this object instead of the
                    // view, so onSuccess must set it on img itself.
                    target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            super.onSuccess(result)
                            binding.img.setImageDrawable(result)
                        }
                    })
                }
                binding.titleText.text = model.streamName
            }
        }
    }
}
