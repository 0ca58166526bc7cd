/*
 * Shows a list of people as image cards with a name label, for a focus-driven TV list. Each card
 * loads the person's image and falls back to a placeholder. On focus it scales up, reports the
 * position to itemEventListener, and starts the name marquee after a second if it is still
 * focused. Every row uses one view type, so every holder is built from the same card binding.
 */
package uz.i_tv.player.tv.ui.content

import android.os.Handler
import android.view.View
import coil.load
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import app.binding.CardImageBinding
import ui.screen.animateScaleBounce
import uz.i_tv.player.tv.ResourceIds2

class ActorsAdapter : BaseAdapter<MovieDetailsModel.Person>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(CardImageBinding.bind(view))
    }

    override fun getItemViewType(position: Int): Int {
        // The same value is returned for every position, so onCreateViewHolder only ever sees one
        // view type.
        return ResourceIds2.card_image
    }

    inner class VH(private val binding: CardImageBinding) : BaseVH(binding.root) {

        init {
            // The lambda reads absoluteAdapterPosition at key-press time, so key handling follows
            // the holder's current position after items move.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemView.animateScaleBounce(
                        fromScale = 1f,
                        toScale = 1.05f,
                        duration = 250
                    )
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                    // Start the name marquee only if the item is still focused after a delay
                    Handler().postDelayed({
                        // isFocused is read when the delayed task runs. If focus left during that
                        // second, the label stays unselected and no marquee starts.
                        binding.label.isSelected = itemView.isFocused
                    }, 1000)
                } else {
                    // Clearing the selection here stops the marquee as soon as focus leaves.
                    binding.label.isSelected = hasFocus

                    itemView.animateScaleBounce(
                        fromScale = 1.05f,
                        toScale = 1f,
                        duration = 250
                    )
                }
            }
        }

        override fun bind() {
            // A missing item returns early, leaving the holder's views as they were.
            val item = getItem(absoluteAdapterPosition) as MovieDetailsModel.Person? ?: return
            // onStart shows the placeholder so a recycled holder does not show the previous
            // person's image while the new one loads. onError shows the same placeholder.
            binding.image.load(item.files?.imageUrl) {
                listener(
                    onStart = {
                        binding.image.setImageResource(R.drawable.actor_placeholder)
                    },
                    onCancel = {},
                    onError = { _, it ->
                        binding.image.setImageResource(R.drawable.actor_placeholder)
                    },
                    onSuccess = { request, metadata -> }
                )
            }
            binding.label.text = item.personName
        }
    }

}
