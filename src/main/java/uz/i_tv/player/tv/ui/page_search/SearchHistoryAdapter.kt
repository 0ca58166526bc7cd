/*
 * Lists search-history entries as single caption rows. Each row shows the item's title with a
 * leading icon: a fire icon when isTopOpened is true, otherwise a last-searched icon. Key events
 * on a row go to OnItemKeyListener.
 */
package uz.i_tv.player.tv.ui.page_search

import android.view.View
import app.binding.CaptionBinding
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class SearchHistoryAdapter : BaseAdapter<ContentDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(CaptionBinding.bind(view))
    }

    override fun getItemViewType(position: Int): Int {
        // Every position has the same type, so every row is created through the CaptionBinding
        // path.
        return ResourceIds2.caption
    }

    inner class VH(private val binding: CaptionBinding) : BaseVH(binding.root) {
        init {
            // The position is passed as a lambda so it is read when a key is pressed, which keeps
            // it correct after the row is recycled.
            itemView.setOnKeyListener(OnItemKeyListener({ absoluteAdapterPosition }))
        }

        override fun bind() {
            // If there is no item at this position, binding stops and the row keeps its old text
            // and icon.
            val item: ContentDataModel = getItem(absoluteAdapterPosition) as ContentDataModel? ?: return
            binding.title.text = item.movieTitle
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.isTopOpened) R.drawable.ic_fire else R.drawable.ic_last_searched,
                0,
                0,
                0
            )
        }
    }
}
