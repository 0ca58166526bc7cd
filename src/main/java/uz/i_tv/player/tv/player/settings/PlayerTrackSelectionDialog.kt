/*
 * Shows a bottom-sheet dialog that lists audio or video track formats, marks the current one and
 * hands the chosen Format to a callback before closing. configure and setListener fill the
 * lateinit state, and configure must run before initialize. initialize builds the list with
 * buildTrackList, finds the marked id with findSelectedTrackId and wires the adapter click to the
 * listener.
 */
package uz.i_tv.player.tv.player.settings

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.Format
import p1.o_2
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogAudioChangeBinding

/**
 * isAudio only picks the title and the flag passed to submitTracks; which tracks are listed
 * depends on trackType from configure, so the two should agree.
 */
class PlayerTrackSelectionDialog(private val isAudio: Boolean) :
    BaseBottomSheetDF(R.layout.dialog_audio_change) {


    private lateinit var trackSelector: o_2
    private var selectedFormat: Format? = null
    private lateinit var listener: (Format) -> Unit
    private var rendererIndex: Int = 0
    /**
     * The default 0 matches neither C.TRACK_TYPE_AUDIO nor C.TRACK_TYPE_VIDEO, so without
     * configure buildTrackList returns an empty list.
     */
    private var trackType = 0

    private val binding: DialogAudioChangeBinding by viewBinding(DialogAudioChangeBinding::bind)

    /**
     * Adds format 0 of each group b(i) for i in 0 until a, one entry per group; if o() or
     * f(rendererIndex) is null the list is empty. Both branches run the same steps.
     */
    private fun buildTrackList(): List<Format> {
        val trackGroups = mutableListOf<Format>()
        when (trackType) {
            C.TRACK_TYPE_AUDIO -> {
                val mappedTrackInfo = trackSelector.o()
                val trackGroupArray = mappedTrackInfo?.f(rendererIndex)
                trackGroupArray?.let {
                    for (i in 0 until it.a) {
                        val trackGroup = it.b(i)
                        val format = trackGroup.getFormat(0)
                        trackGroups.add(format)
                    }
                }
            }

            C.TRACK_TYPE_VIDEO -> {
                val mappedTrackInfo = trackSelector.o()
                val trackGroupArray = mappedTrackInfo?.f(rendererIndex)
                trackGroupArray?.let {
                    for (i in 0 until it.a) {
                        val trackGroup = it.b(i)
                        val format = trackGroup.getFormat(0)
                        trackGroups.add(format)
                    }
                }
            }
        }
        return trackGroups
    }


    /**
     * Returns the id the adapter marks: an exact id match wins, else the first like format. For
     * example, a selected audio id absent with language "en" returns the id of the first group
     * whose first format is "en".
     */
    private fun findSelectedTrackId(): String? {
        if (selectedFormat == null) return null

        val mappedTrackInfo = trackSelector.o()
        val trackGroupArray = mappedTrackInfo?.f(rendererIndex)

        when (trackType) {
            C.TRACK_TYPE_VIDEO -> {
                // Video checks every format inside group 0 only, while audio checks the first
                // format of every group.
                trackGroupArray?.b(0)?.let {
                    for (i in 0 until it.length) {
                        val format = it.getFormat(i)
                        if (format.id == selectedFormat?.id) {
                            return selectedFormat?.id
                        }
                    }
                    // No id match: fall back to the first format with the same F value
                    for (i in 0 until it.length) {
                        val format = it.getFormat(i)
                        if (selectedFormat != null && format.F == selectedFormat!!.F) {
                            return format.id
                        }
                    }
                }
            }

            C.TRACK_TYPE_AUDIO -> {
                trackGroupArray?.let {
                    for (i in 0 until it.a) {
                        val trackGroup = it.b(i)
                        val format = trackGroup.getFormat(0)
                        if (format.id == selectedFormat?.id) {
                            return selectedFormat?.id
                        }
                    }

                    // No id match: fall back to the first track with the same language
                    for (i in 0 until it.a) {
                        val trackGroup = it.b(i)
                        val format = trackGroup.getFormat(0)
                        // Two null languages compare equal, so a selection with no language
                        // matches the first group that also has none.
                        if (format.language == selectedFormat?.language) {
                            return format.id
                        }
                    }
                }
            }
        }

        // Reached with no match or when o() or f(rendererIndex) gives null, and then no track is
        // marked.
        return null
    }

    override fun initialize() {
        if (isAudio) {
            binding.titleText.text = getString(uz.i_tv.player.domain.R.string.audio_track)
        } else {
            binding.titleText.text = getString(uz.i_tv.player.domain.R.string.video_track)
        }
        // The selected id is computed before the tracks are submitted, because the adapter takes
        // it in its constructor.
        val tracksAdapter = TrackAdapter(findSelectedTrackId())
        tracksAdapter.submitTracks(buildTrackList(), isAudio)
        // Calls buildTrackList a second time only to log the list.
        Log.d("changeAudio", "initialize: ${buildTrackList()}")
        // A pick calls listener and then dismisses, so setListener must have been called first.
        tracksAdapter.setListener {
            listener(it)
            dismiss()
        }
        binding.gridView.setAdapter(tracksAdapter)
    }

    /**
     * Must run before initialize, because trackSelector is lateinit and trackType decides the
     * listed type.
     */
    fun configure(
        trackSelector: o_2,
        trackType: Int,
        index: Int,
        selectedFormat: Format?
    ) {
        this.trackSelector = trackSelector
        this.rendererIndex = index
        this.selectedFormat = selectedFormat
        this.trackType = trackType
    }

    fun setListener(f: (Format) -> Unit) {
        this.listener = f
    }

}
