/*
 * Shows a right-side dialog that lists subtitle tracks and returns the one the user clicks.
 * initialize wires the grid to an AudioTracksAdapter, fills it, marks the incoming key, and
 * registers focus and click handlers. A click hands the track to the caller and closes the dialog.
 * The companion extension opens the dialog from another dialog's child fragment manager.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.R as LocaleR
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class SubtitleTracksDialog(
    private val tracks: List<FilterDataModel.AudioTrack>?,
    private val trackKey: String?,
    private val onSelected: (FilterDataModel.AudioTrack) -> Unit
) : BaseRightDialogFragment(R.layout.dialog_select_genre) {

    private val binding: DialogSelectGenreBinding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = AudioTracksAdapter()

    override fun initialize() {
        binding.emptyText.text = getString(LocaleR.string.subtitles)
        binding.gridView.adapter = adapter
        adapter.submitList(tracks)
        // A null key is replaced with a non-null string so the adapter's lookup always gets a
        // value.
        adapter.selectTrack(trackKey ?: "")
        adapter.setOnFocusedListener { position ->
            val gridView = binding.gridView
            gridView.scrollToPosition(position)
            gridView.post {
                gridView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
            }
        }

        adapter.setOnIteClickListener {
            // The callback runs before dismiss, while the dialog is still attached.
            onSelected(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showSubtitleTracksDialog(
            tracks: List<FilterDataModel.AudioTrack>?,
            selectedKey: String?,
            onSelected: (FilterDataModel.AudioTrack) -> Unit
        ) {
            // The tag check keeps repeated calls from stacking a second copy of the dialog while
            // one is attached.
            if (childFragmentManager.findFragmentByTag("SubtitleTracksDialog") == null) {
                SubtitleTracksDialog(tracks, selectedKey, onSelected)
                    .show(childFragmentManager, "SubtitleTracksDialog")
            }
        }
    }
}
