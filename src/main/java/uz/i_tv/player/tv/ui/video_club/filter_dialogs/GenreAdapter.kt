/*
 * Lists genres as labelled rows and marks the one whose id equals the stored selection.
 * selectGenre records the id and rebinds its row. When that row binds, it shows the check icon,
 * takes focus and passes its position to the focus listener, so the listener must be set before
 * the row is bound.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.IconLabelBinding

class GenreAdapter : BaseAdapter<FilterDataModel.Genre>() {

    fun selectGenre(id: Int) {
        selectedId = id
        // Only the newly selected row is rebound here; a row checked earlier keeps its icon until
        // it is rebound for some other reason.
        val index = currentList.indexOfFirst { it.genreId == id }
        notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int) = R.layout.icon_label

    private var selectedId: Int = -1
    private lateinit var onFocused: (position: Int) -> Unit

    fun setOnFocusedListener(l: (Int) -> Unit) {
        onFocused = l
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return GenreViewHolder(IconLabelBinding.bind(view))
    }

    inner class GenreViewHolder(private val binding: IconLabelBinding) : BaseVH(binding.root) {

        override fun bind() {
            val genre = getItem(absoluteAdapterPosition)
            binding.labelText.text = genre.genreName
            binding.checkImg.visibility = if (genre.genreId == selectedId) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (genre.genreId == selectedId) {
                itemView.requestFocus()
                onFocused(absoluteAdapterPosition)
            }
        }
    }
}
