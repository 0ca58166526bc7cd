/*
 * Shows a dialog listing the supported audio track groups of a Tracks object, plus a final
 * "disable" entry, with the currently selected group checked. The list is built once in initialize
 * and handed to AudioTrackAdapter. A click reports the entry's index among the supported audio
 * groups, or -1 for "disable", to onTrackSelected and then dismisses the dialog.
 */
package uz.i_tv.player.tv.player.settings.audio

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Tracks
import app.binding.DialogTrackRightBinding
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.media3.getNameWithLabel
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.player.settings.SettingsDialogRight

/**
 * The defaults allow construction with no arguments, which yields a list holding only the checked
 * "disable" entry.
 */
class AudioLangDialogRight(
    private val tracks: Tracks = Tracks.EMPTY,
    private val onTrackSelected: (Int) -> Unit = {}
) : BaseDialogFragment(ResourceIds2.dialogTrackRightLayout) {

    companion object {

        fun BaseActivity.showInActivity(
            tracks: Tracks,
            onTrackSelected: (Int) -> Unit
        ) {
            // Does nothing if a fragment tagged "QualitiesDialogRight" already exists in this
            // manager, so at most one is shown per manager. showInSettings does the same with the
            // child manager.
            if (supportFragmentManager.findFragmentByTag("QualitiesDialogRight") == null) {
                AudioLangDialogRight(tracks, onTrackSelected)
                    .show(supportFragmentManager, "QualitiesDialogRight")
            }
        }

        fun SettingsDialogRight.showInSettings(
            tracks: Tracks,
            onTrackSelected: (Int) -> Unit
        ) {
            if (childFragmentManager.findFragmentByTag("QualitiesDialogRight") == null) {
                AudioLangDialogRight(tracks, onTrackSelected)
                    .show(childFragmentManager, "QualitiesDialogRight")
            }
        }
    }

    private val binding by viewBinding(DialogTrackRightBinding::bind)
    private val audioAdapter = AudioTrackAdapter()

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        setSizeMode(2)
        binding.sectionTitle.text = getString(R.string.audio_track)
        binding.sectionList.adapter = audioAdapter
        // Indices used below count only these filtered groups, not positions in tracks.groups.
        val audios =
            tracks.groups
                .filter { group -> group.type == C.TRACK_TYPE_AUDIO && group.isSupported }
        val items = audios.mapIndexed { i, tx ->
            tx.mediaTrackGroup.getNameWithLabel(C.TRACK_TYPE_AUDIO, i)
        }.toTypedArray()
        // If no group is selected, the index equals audios.size, which is the "disable" row. With
        // three groups and none selected, it is 3.
        val selectedIndex =
            audios
                .indexOfFirst { it.isSelected }
                .takeIf { it != -1 } ?: audios.size
        val subtitleItems = mutableListOf<ItemTrackData>()
        // This local list hides the constructor's tracks for the rest of the method.
        val tracks: MutableList<String> = mutableListOf()
        tracks.addAll(items)
        tracks.add(getString(R.string.disable))
        tracks.forEachIndexed { index, track ->
            val itemTrackData = ItemTrackData(
                track,
                index == selectedIndex
            )
            subtitleItems.add(itemTrackData)
            Log.d("QualitiesDialogRight", "${ItemTrackData::class.java.simpleName} $itemTrackData")
        }
        audioAdapter.submitList(subtitleItems)
        audioAdapter.setOnIteClickListener {
            // indexOf compares by data class equality, so it returns the first entry with the same
            // name and selection flag.
            val indexOfItem = subtitleItems.indexOf(it)
            // The entry after the real tracks is "disable", reported as -1
            val resultIndex = if (indexOfItem >= items.size) -1 else indexOfItem
            onTrackSelected(resultIndex)
            dismiss()
        }
    }

    override fun getTheme() = R.style.FullHeightDialog
}
