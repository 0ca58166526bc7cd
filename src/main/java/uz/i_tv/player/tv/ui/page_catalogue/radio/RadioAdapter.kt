/*
 * Shows radio stations as focusable cards. Each holder loads the station poster into three image
 * views and shows the station title and number. When a card gains focus, its badge appears, the
 * card scales from 1 to 1.05 over 250 ms, and the position is reported to the item event listener.
 * Losing focus hides the badge and scales the card back.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.view.View
import androidx.core.view.isVisible
import app.binding.MediaCardBinding2
import coil.load
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R

internal class RadioAdapter : BaseAdapter<RadioListDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(MediaCardBinding2.bind(view))
    }

    override fun getItemViewType(position: Int): Int = R.layout.banner_item

    inner class VH(private val binding: MediaCardBinding2) : BaseVH(binding.root) {

        init {
            // The position is passed as a lambda, so it is read when a key arrives rather than
            // fixed when the holder is created.
            itemView.setOnKeyListener(OnItemKeyListener({ absoluteAdapterPosition }))
            itemView.setOnFocusChangeListener { _, hasFocus ->
                binding.badgeImage.isVisible = hasFocus
                if (hasFocus) {
                    itemView.animateScaleBounce(1f, 1.05f, 250L)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else {
                    itemView.animateScaleBounce(1.05f, 1f, 250L)
                }
            }
        }

        override fun bind() {
            // Binding is skipped when no item exists at the holder's current position.
            val data = getItem(absoluteAdapterPosition) as RadioListDataModel? ?: return

            binding.firstImage.load(data.files.posterUrl)
            binding.secondImage.load(data.files.posterUrl)
            binding.thirdImage.load(data.files.posterUrl)

            binding.titleText.text = data.radioTitle
            binding.subtitleText.text = data.radioNumber

        }

    }

}
