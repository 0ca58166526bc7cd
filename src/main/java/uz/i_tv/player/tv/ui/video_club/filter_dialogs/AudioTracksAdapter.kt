/*
 * Lists audio tracks as labelled rows and marks the one whose key equals the stored selection.
 * selectTrack updates that key and asks RecyclerView to rebind the affected rows. On each rebind,
 * the view holder compares the row's key to the selection and shows or hides the check icon. The
 * matching row also takes focus and reports its position through the focus listener, so that
 * listener must be set before the row binds.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import android.view.View
import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.core.rv.BaseAdapter
import uz.i_tv.player.domain.core.rv.BaseVH
import uz.i_tv.player.tv.R
import app.binding.IconLabelBinding

class AudioTracksAdapter : BaseAdapter<FilterDataModel.AudioTrack>() {

    /**
     * The lookup runs on currentList, so call this after submitList. Only the previously and newly
     * matching rows are redrawn.
     */
    fun selectTrack(trackKey: String) {
        // This runs before the key changes so the old row can be redrawn unchecked; moving from
        // row 0 to row 2 rebinds both 0 and 2.
        val previous = currentList.indexOfFirst {
            it.trackKey == selectedKey
        }
        selectedKey = trackKey
        val index = currentList.indexOfFirst {
            it.trackKey == trackKey
        }
        // This is skipped when nothing was selected before or the same row is chosen again, so one
        // row is not notified twice.
        if (previous != -1 && previous != index) notifyItemChanged(previous)
        if (index != -1) notifyItemChanged(index)
    }

    override fun getItemViewType(position: Int) = R.layout.icon_label

    private var selectedKey: String = "-"
    private lateinit var onFocused: (position: Int) -> Unit

    fun setOnFocusedListener(l: (Int) -> Unit) {
        onFocused = l
    }

    override fun onCreateViewHolder(view: View, viewType: Int): BaseVH {
        return AudioTrackViewHolder(IconLabelBinding.bind(view))
    }

    inner class AudioTrackViewHolder(private val binding: IconLabelBinding) :
        BaseVH(binding.root) {

        override fun bind() {
            val track = getItem(absoluteAdapterPosition)
            binding.labelText.text = track.trackName
            binding.checkImg.visibility = if (track.trackKey == selectedKey) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (track.trackKey == selectedKey) {
                itemView.requestFocus()
                onFocused(absoluteAdapterPosition)
            }
        }
    }
}
