/*
 * Shows a right-side picker that lists audio tracks in a grid and reports the one the user clicks.
 * initialize() binds the adapter to the grid, submits the given list and hands the current choice
 * to selectTrack. It then wires the focus and click callbacks, and a click passes the track to
 * onSelected and then dismisses the dialog. showIfAbsent opens it from a host BaseDialogFragment's
 * child fragment manager.
 */
package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.model.catalogue.FilterDataModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.ui.BaseRightDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.databinding.DialogSelectGenreBinding

class AudioTracksDialog(
    private val items: List<FilterDataModel.AudioTrack>?,
    private val selected: String?,
    private val onSelected: (FilterDataModel.AudioTrack) -> Unit,
) : BaseRightDialogFragment(uz.i_tv.player.tv.R.layout.dialog_select_genre) {
    private val binding by viewBinding(DialogSelectGenreBinding::bind)
    private val adapter = AudioTracksAdapter()

    override fun initialize() {
        binding.emptyText.setText(getString(R.string.tv_audio_track))
        binding.gridView.setAdapter(adapter)
        adapter.submitList(items)
        // A null selection is replaced by an empty string before it reaches the adapter.
        adapter.selectTrack(selected ?: "")
        // The ?. leaves focus unchanged when no view is laid out for that adapter position.
        adapter.setOnFocusedListener { position ->
            binding.gridView.scrollToPosition(position)
            binding.gridView.layoutManager?.findViewByPosition(position)?.requestFocus()
        }
        adapter.setOnIteClickListener {
            onSelected.invoke(it)
            dismiss()
        }
    }

    companion object {
        fun BaseDialogFragment.showIfAbsent(
            items: List<FilterDataModel.AudioTrack>?,
            selected: String?,
            onSelected: (FilterDataModel.AudioTrack) -> Unit,
        ) {
            // The fixed tag lets a repeated call find an instance that is already added and skip
            // adding a second one.
            if (childFragmentManager.findFragmentByTag("AudioTracksDialog") == null) {
                AudioTracksDialog(items, selected, onSelected).show(childFragmentManager, "AudioTracksDialog")
            }
        }
    }
}
