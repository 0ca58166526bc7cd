/*
 * Shows each FontSize as a text row with its scale value. When a row gains focus, it reports that
 * to the adapter's item listener.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.view.View
import uz.i_tv.player.data.FontSize
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2
import app.binding.LabelBinding

class FontSizeAdapter : BaseAdapter<FontSize>() {
    inner class FontSizeViewHolder(private val binding: LabelBinding) : BaseVH(binding.root) {
        override fun bind() {
            // Reads the item at the holder's current position. A null item leaves the row as it
            // is.
            val item = getItem(absoluteAdapterPosition) as FontSize? ?: return
            binding.root.text = item.scale.toString()
        }

        init {
            // Only focus gain is reported, with the position at that moment. Focus loss is
            // ignored.
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one layout, so all positions get the same view type.
        return ResourceIds2.fontSizeItemLayout
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = LabelBinding.bind(view)
        return FontSizeViewHolder(binding)
    }
}
