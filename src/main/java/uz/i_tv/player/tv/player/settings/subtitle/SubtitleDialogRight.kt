/*
 * Shows a full-height side dialog that lists the supported text tracks of a Tracks snapshot,
 * followed by a final disable entry, using the audio track adapter and its item type. The list is
 * built once in initialize, with the currently selected group marked, or the disable entry if none
 * is selected. A click reports the chosen position to the caller and closes the dialog, and the
 * launcher shows at most one instance per fragment manager.
 */
package uz.i_tv.player.tv.player.settings.subtitle

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Tracks
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.media3.getNameWithLabel
import uz.i_tv.player.tv.R
import app.binding.DialogTrackRightBinding
import uz.i_tv.player.tv.player.settings.SettingsDialogRight
import uz.i_tv.player.tv.player.settings.audio.AudioTrackAdapter
import uz.i_tv.player.tv.player.settings.audio.ItemTrackData as AudioTrackItem

class SubtitleDialogRight(
    private val tracks: Tracks = Tracks.EMPTY,
    private val onTrackSelected: (Int) -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_track_right) {

    override fun getTheme(): Int = uz.i_tv.player.domain.R.style.FullHeightDialog

    private val binding by viewBinding { v -> DialogTrackRightBinding.bind(v) }
    private val adapter = AudioTrackAdapter()

    override fun initialize() {
        dialog?.window?.setWindowAnimations(uz.i_tv.player.domain.R.style.CustomDialogAnimation)
        setSizeMode(2)

        binding.sectionTitle.text = getString(uz.i_tv.player.domain.R.string.subtitles)
        binding.sectionList.adapter = adapter

        // Positions sent to onTrackSelected count within this filtered list, not within
        // tracks.groups, so with groups [video, text A, text B] choosing text B yields 1.
        val textTrackGroups = tracks.groups.filter {
            it.type == C.TRACK_TYPE_TEXT && it.isSupported
        }

        val trackNames = textTrackGroups.mapIndexed { i, group ->
            val format = group.mediaTrackGroup
            format.getNameWithLabel(C.TRACK_TYPE_TEXT, i)
        }.toTypedArray()

        // The trailing "disable" entry is checked when no text track is selected
        val checkedItem = textTrackGroups.indexOfFirst { it.isSelected }.let {
            // With two text tracks and none selected, -1 becomes 2, the index of the disable item
            // appended below.
            if (it == -1) textTrackGroups.size else it
        }

        val items = (trackNames.toList() + getString(uz.i_tv.player.domain.R.string.disable)).mapIndexed { i, subtitle ->
            AudioTrackItem(
                name = subtitle,
                isSelected = i == checkedItem
            ).also {
                Log.d("SubtitleDialogRight", "${AudioTrackItem::class.java.simpleName} $it")
            }
        }

        adapter.submitList(items)
        adapter.setOnIteClickListener {
            // The disable item sits at index trackNames.size and is sent as -1, while lower
            // positions go through unchanged.
            onTrackSelected(items.indexOf(it).takeIf { index -> index < trackNames.size } ?: -1)
            dismiss()
        }
    }

    companion object Launcher {
        fun BaseActivity.show(tracks: Tracks, onTrackSelected: (Int) -> Unit) {
            // The fixed tag makes a call while this dialog is still attached do nothing, so
            // repeated calls open one dialog.
            if (supportFragmentManager.findFragmentByTag("SubtitleDialogRight") == null) {
                SubtitleDialogRight(tracks, onTrackSelected).show(
                    supportFragmentManager, "SubtitleDialogRight"
                )
            }
        }

        fun SettingsDialogRight.show(
            tracks: Tracks,
            onTrackSelected: (Int) -> Unit
        ) {
            // This is the same guard as above but uses the settings dialog's child fragment
            // manager, so the subtitle dialog is nested under it.
            if (childFragmentManager.findFragmentByTag("SubtitleDialogRight") == null) {
                SubtitleDialogRight(tracks, onTrackSelected).show(
                    childFragmentManager, "SubtitleDialogRight"
                )
            }
        }
    }
}
