/*
 * Binds movie snapshots to image items and reports which one gains focus. Each view holder loads
 * the snapshot's image URL with Coil. When its root view gains focus, it passes its adapter
 * position and snapshot to the callback stored by setFocusChangeListener, so that callback has to
 * be set before any item can take focus.
 */
package uz.i_tv.player.tv.ui.content.snapshot

import android.view.View
import coil.load
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ItemSnapshotBinding

class SnapshotAdapter : BaseAdapter<MovieDetailsModel.MovieSnapshot>() {
    private lateinit var focusChangeListener: (Int, MovieDetailsModel.MovieSnapshot) -> Unit

    fun setFocusChangeListener(focusChangeListener: (Int, MovieDetailsModel.MovieSnapshot) -> Unit) {
        this.focusChangeListener = focusChangeListener
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_snapshot
    }

    override fun onCreateViewHolder(itemView: View, viewType: Int): BaseVH {
        return SnapshotViewHolder(ItemSnapshotBinding.bind(itemView))
    }

    inner class SnapshotViewHolder(private val binding: ItemSnapshotBinding) : BaseVH(binding.root) {
        override fun bind() {
            val item = getItem(absoluteAdapterPosition) ?: return
            binding.image.load(item.files?.imageUrl)
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // The position is read when focus arrives, not at bind time, so it stays
                    // current if items have moved since binding.
                    val position = absoluteAdapterPosition
                    focusChangeListener.invoke(position, item)
                }
            }
        }
    }
}
