/*
 * Renders ItemTrackData rows as a name, with a check image shown only when the item is selected.
 */
package uz.i_tv.player.tv.player.settings.audio

import android.view.View
import app.binding.ImageTextItemBinding
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class AudioTrackAdapter : BaseAdapter<ItemTrackData>() {

    private fun getItemAt(position: Int) = getItem(position) as ItemTrackData?

    override fun onCreateViewHolder(view: View, viewType: Int) =
        AudioTrackViewHolder(ImageTextItemBinding.bind(view))

    inner class AudioTrackViewHolder(private val binding: ImageTextItemBinding) :
        BaseVH(binding.root) {

        override fun bind() {
            // Reads the item at the holder's current absolute position and leaves the views
            // untouched when none is found.
            val item = getItemAt(absoluteAdapterPosition) ?: return
            binding.textView.text = item.name
            binding.checkImg.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every position returns the same layout id, so all rows share one view type.
     */
    override fun getItemViewType(position: Int): Int = ResourceIds2.trackItemLayout
}
