package adapters

import android.view.View
import app.binding.TitleBinding
import uz.i_tv.player.data.model.pieces.MovieQualityDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.ResourceIds2

/**
 * The qualities of a movie in MovieQualityDialog, one label a row; a click hands the quality to the
 * listener set with setOnIteClickListener.
 */
class MovieQualityAdapter : BaseAdapter<MovieQualityDataModel>() {

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return VH(TitleBinding.bind(view))
    }

    override fun getItemViewType(position: Int): Int {
        return ResourceIds2.title
    }

    inner class VH(private val binding: TitleBinding) : BaseVH(binding.root) {
        override fun bind() {
            binding.root.text = getItem(absoluteAdapterPosition).qualityLabel
        }
    }
}
