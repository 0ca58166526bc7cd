/*
 * Lists MovieInfo items in two-text rows; every position reports the same view type.
 */
package ui.channels

import android.view.View
import app.binding.TwoTextBinding
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class ChannelItemAdapter : BaseAdapter<MovieInfo>(){
    override fun getItemViewType(position: Int): Int = ResourceIds2.item_movie_information

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH =
        ItemViewHolder(TwoTextBinding.bind(itemView))

    inner class ItemViewHolder(private val binding: TwoTextBinding) :
        BaseVH(binding.root) {
        override fun bind() {
            // A null item at this position leaves the row unchanged; the title fills the second
            // view and the description the first.
            val item = getItem(absoluteAdapterPosition) as MovieInfo? ?: return
            binding.secondTextView.text = item.title
            binding.textView.text = item.description
        }
    }
}
