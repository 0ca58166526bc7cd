/*
 * Lists people as plain text rows. Every row uses one view type, and the binding's root view shows
 * each person's personName.
 */
package uz.i_tv.player.tv.ui.content

import android.view.View
import app.binding.TitleBinding
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class MovieDataAdapter : BaseAdapter<MovieDetailsModel.Person>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(TitleBinding.bind(view))
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.title
    }

    inner class VH(private val binding: TitleBinding) : BaseVH(binding.root) {

        init {
            itemView.setOnKeyListener(OnItemKeyListener(::getAbsoluteAdapterPosition))
        }

        override fun bind() {
            // Unlike the other adapters here, getItem is used without a null check or early
            // return.
            val item = getItem(absoluteAdapterPosition)
            binding.root.text = item.personName
        }
    }

}
