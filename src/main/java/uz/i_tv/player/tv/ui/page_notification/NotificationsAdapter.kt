/*
 * A paging adapter that draws each NotificationsDataModel as a card in a channel-style layout,
 * with one view type. Each holder sets up key and focus handling once, in init. bind reads the
 * item at the holder's current adapter position and shows the image, title, creation time and an
 * unread marker.
 */
package uz.i_tv.player.tv.ui.page_notification

import android.view.View
import androidx.core.view.isVisible
import coil.load
import ui.screen.animateScaleBounce
import uz.i_tv.player.data.model.notification.NotificationsDataModel
import uz.i_tv.player.domain.core.rv.BasePagingAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.ChannelItemBinding2

class NotificationsAdapter : BasePagingAdapter<NotificationsDataModel>() {

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH =
        VH(ChannelItemBinding2.bind(itemView))

    /**
     * Every row returns the same layout id as its view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.channel_item_t_stac


    inner class VH(private val binding: ChannelItemBinding2) :
        BaseVH(binding.root) {

        init {
            // The position comes from a lambda, so it is read when a key is pressed rather than
            // captured while the holder is being built.
            itemView.setOnKeyListener(OnItemKeyListener { absoluteAdapterPosition })
            // Gaining focus scales the card from 1 to 1.05 over 250 ms and notifies
            // itemEventListener. Losing focus reverses the scale and does not notify.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemView.animateScaleBounce(1f, 1.05f, 250L)
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                } else itemView.animateScaleBounce(1.05f, 1f, 250L)
            }
        }

        override fun bind() {
            // A null item returns early, which leaves the views showing whatever they held before.
            val item = getItem(absoluteAdapterPosition) ?: return

            binding.image.load(item.files.imageUrl)
            binding.duration.text = item.notificationTitle
            binding.headerText.text = item.createdAt
            // The unread marker shows only when params.isRead is false.
            binding.isNotRead.isVisible = !item.params.isRead
        }
    }

}
