/*
 * Image-only variant of the banner carousel. Holders bind a single banner image loaded with Coil.
 * Clicks and key events find their item by adapter position modulo the list size, and gaining
 * focus is reported to the item event listener. Unlike the detail carousel, getItemCount is not
 * overridden here, so the count comes from the base adapter.
 */
package uz.i_tv.player.tv.ui.page_home

import android.view.View
import android.view.ViewGroup
import coil.load
import app.binding.ImageOnlyBinding
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.domain.core.rv.inflate
import uz.i_tv.player.tv.ResourceIds2

class BannerAdapter2 : BaseAdapter<BannersDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = ImageOnlyBinding.bind(view)
        return VH(binding)
    }

    /**
     * As in the detail carousel, the click looks up the position at click time. It skips an empty
     * list, where the modulo would divide by zero.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val holder = onCreateViewHolder(parent.inflate(viewType), viewType)
        holder.itemView.setOnClickListener {
            if (currentList.size > 0) {
                onItemClickListener?.invoke(
                    getItem(holder.absoluteAdapterPosition % currentList.size)
                )
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int = ResourceIds2.bannerImageLayout

    inner class VH(private val binding: ImageOnlyBinding) : BaseVH(binding.root) {
        init {
            // The key listener is attached here if the list already has items when the holder is
            // built, and again on every bind.
            if (currentList.isNotEmpty()) {
                itemView.setOnKeyListener(
                    OnItemKeyListener {
                        absoluteAdapterPosition % currentList.size
                    }
                )
            }
            itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focus is only reported here; no focused position is stored.
                    itemEventListener?.onItemFocused(itemView, absoluteAdapterPosition)
                }
            }
        }

        override fun bind() {
            if (currentList.isNotEmpty()) {
                // The index wraps modulo the list size. With no items, nothing is bound.
                val item = getItem(absoluteAdapterPosition % currentList.size) ?: return
                itemView.setOnKeyListener(
                    OnItemKeyListener {
                        absoluteAdapterPosition % currentList.size
                    }
                )
                itemView.apply {
                    binding.image.load(item.files?.bannerUrl)
                }
            }
        }
    }

}
