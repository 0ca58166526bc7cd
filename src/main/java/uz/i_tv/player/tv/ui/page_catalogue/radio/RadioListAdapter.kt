/*
 * Shows radio entries as poster tiles. Every position reports one layout id as its view type, and
 * the view created for it is bound as a poster-grid item. Each holder then loads its item's poster
 * URL into the image with Coil.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.view.View
import coil.load
import app.binding.PosterGridItemBinding
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

class RadioListAdapter : BaseAdapter<RadioListDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        val binding = PosterGridItemBinding.bind(view)
        return RadioViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.radioListItemLayout
    }

    inner class RadioViewHolder(private val binding: PosterGridItemBinding) : BaseVH(binding.root) {
        override fun bind() {
            // getItem can return null here; the bind then stops early and the image keeps whatever
            // the recycled holder last loaded.
            val item = getItem(absoluteAdapterPosition) ?: return
            itemView.apply {
                binding.image.apply {
                    load(item.files.posterUrl)
                }
            }
        }

    }

}
