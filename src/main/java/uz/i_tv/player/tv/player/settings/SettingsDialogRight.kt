/*
 * Shows the player's current audio, subtitle, quality and speed as row labels, and opens a
 * sub-dialog for a row when it is clicked or gets D-pad right. The host pushes state in through
 * updateTracks and updateSpeed. These store it in fields and refresh the labels only while the
 * fragment is resumed; initialize builds the labels from the same fields. Choices made in
 * sub-dialogs go to the listeners registered through the setOn methods, and this class applies
 * nothing to a player itself.
 */
package uz.i_tv.player.tv.player.settings

import android.util.SparseArray
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.media3.TrackUtil
import uz.i_tv.player.domain.media3.getNameWithLabel
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogSettingsRightBinding
import uz.i_tv.player.tv.player.settings.audio.AudioLangDialogRight.Companion.showInSettings
import uz.i_tv.player.tv.player.settings.quality.QualitiesDialogRight
import uz.i_tv.player.tv.player.settings.report.ReportDialogRight.Companion.showReportDialog
import uz.i_tv.player.tv.player.settings.speed.SpeedDialogRight.Companion.showSpeedDialog
import uz.i_tv.player.tv.player.settings.subtitle.SubtitleDialogRight.Launcher.show
import uz.i_tv.player.domain.R as DomainR

/**
 * hideSpeed hides the speed row and is passed with targetId to the report dialog; captionsOn gives
 * the checkbox its starting state.
 */
class SettingsDialogRight(
    private val hideSpeed: Boolean,
    private val targetId: Int,
    private val captionsOn: Boolean
) : BaseDialogFragment(R.layout.dialog_settings_right) {
    private val binding by viewBinding(DialogSettingsRightBinding::bind)

    /**
     * Null until updateTracks(). While null, the audio, subtitle and quality rows do nothing on
     * click.
     */
    private var tracks: Tracks? = null
    /**
     * Set together with tracks by updateTracks. The quality row needs both to be non-null, and the
     * quality label reads this value's video-disabled flag and overrides.
     */
    private var trackParameters: TrackSelectionParameters? = null
    /**
     * Every listener is optional and is called with ?.invoke, so a row whose listener was never
     * set still opens its sub-dialog but the choice goes nowhere.
     */
    private var audioListener: ((Int) -> Unit)? = null
    private var qualityListener: ((TrackSelectionParameters) -> Unit)? = null
    private var subtitleListener: ((Int) -> Unit)? = null
    private var speedListener: ((String, Float) -> Unit)? = null
    private var captionListener: ((Boolean) -> Unit)? = null
    /**
     * Starts at 1f, which shows the normal-speed label, until updateSpeed changes it; the speed
     * dialog also receives it as the current value.
     */
    private var playbackSpeed = 1f

    /**
     * Compares the float exactly. 1f gives the localized normal label; any other value uses Kotlin
     * float formatting, so 1.5f gives "1.5x" and 2f gives "2.0x".
     */
    private fun getSpeedLabel(): String {
        return if (playbackSpeed == 1f) {
            getString(DomainR.string.tv_normal_speed)
        } else {
            "${playbackSpeed}x"
        }
    }

    /**
     * Keeps only supported audio groups and names each by its position in that filtered list.
     * Returns the name of the first selected group; with tracks null or no supported audio, it
     * returns the disable label.
     */
    private fun getAudioLabel(): String {
        val audioTracks = tracks?.groups
            ?.filter { it.type == C.TRACK_TYPE_AUDIO && it.isSupported }

        val trackNames = audioTracks?.mapIndexed { i, track ->
            track.mediaTrackGroup.getNameWithLabel(C.TRACK_TYPE_AUDIO, i)
        }

        // Index of the first selected group. If there is none, it falls back to
        // size, which points at the "disable" entry appended below. For example, with 2 tracks and
        // no match the index is 2, which gives the disable label.
        val currentIndex = audioTracks
            ?.indexOfFirst { it.isSelected }
            ?.takeIf { it != -1 }
            ?: audioTracks?.size

        return if (audioTracks.isNullOrEmpty()) {
            getString(DomainR.string.disable)
        } else {
            // currentIndex is non-null here because audioTracks is non-empty, and it is at most
            // size, which is the last index once the disable entry is appended.
            trackNames.orEmpty().plus(getString(DomainR.string.disable))[currentIndex!!]
        }
    }

    /**
     * Delegates to TrackUtil, passing the supported video groups, whether the video type is
     * disabled and the current overrides; before updateTracks these arrive as null or false.
     */
    private fun getQualityLabel(): String {
        val videoTracks =
            tracks
                ?.groups
                ?.filter { it.type == C.TRACK_TYPE_VIDEO && it.isSupported }
        val trackUtil = TrackUtil(requireContext()).apply {
            init(
                videoTracks?.toList(),
                trackParameters?.disabledTrackTypes?.contains(C.TRACK_TYPE_VIDEO) == true,
                trackParameters?.overrides,
            )
        }
        val selected = trackUtil.getSelectedTrackName()
        // The names "0" and "1" from TrackUtil become the localized disable and auto labels; any
        // other name is shown as TrackUtil returns it.
        return when (selected) {
            "0" -> getString(DomainR.string.disable)
            "1" -> getString(DomainR.string.auto)
            else -> trackUtil.getSelectedTrackName()
        }
    }

    /**
     * Same steps as getAudioLabel, applied to supported text groups.
     */
    private fun getSubtitleLabel(): String {
        val subtitleTracks = tracks?.groups
            ?.filter { it.type == C.TRACK_TYPE_TEXT && it.isSupported }

        val trackNames = subtitleTracks?.mapIndexed { i, track ->
            track.mediaTrackGroup.getNameWithLabel(C.TRACK_TYPE_TEXT, i)
        }

        // Same rule as audio: no selected group selects the appended "disable" entry at index
        // size.
        val currentIndex = subtitleTracks
            ?.indexOfFirst { it.isSelected }
            ?.takeIf { it != -1 }
            ?: subtitleTracks?.size

        return if (subtitleTracks.isNullOrEmpty()) {
            getString(DomainR.string.disable)
        } else {
            trackNames.orEmpty().plus(getString(DomainR.string.disable))[currentIndex!!]
        }
    }

    /**
     * Each setter only replaces the stored listener. Whichever listener is stored when a
     * sub-dialog reports a choice is the one that gets called.
     */
    fun setOnSpeedSelected(listener: (String, Float) -> Unit) {
        speedListener = listener
    }

    fun setOnAudioSelected(listener: (Int) -> Unit) {
        audioListener = listener
    }

    fun setOnTrackParametersChanged(listener: (TrackSelectionParameters) -> Unit) {
        qualityListener = listener
    }

    fun setOnSubtitleSelected(listener: (Int) -> Unit) {
        subtitleListener = listener
    }

    fun setOnDebugToggled(listener: (Boolean) -> Unit) {
        captionListener = listener
    }

    /**
     * Stores both values before touching views, so these labels and later clicks use them. Views
     * are rewritten only while resumed; otherwise the stored values reach the labels the next time
     * initialize runs.
     */
    fun updateTracks(tracks: Tracks, trackSelectionParameters: TrackSelectionParameters) {
        this.tracks = tracks
        this.trackParameters = trackSelectionParameters
        if (isResumed) {
            binding.titleText.text = getAudioLabel()
            binding.textSixth.text = getSubtitleLabel()
            binding.textFirst.text = getQualityLabel()
        }
    }

    /**
     * Same pattern as updateTracks, for the speed label only.
     */
    fun updateSpeed(speed:Float){
        playbackSpeed = speed
        if (isResumed) {
            binding.textFourth.text = getSpeedLabel()
        }
    }

    /**
     * Fills every label from stored state, then gives five rows a shared DpadKeyListener and
     * registers this fragment as click handler, so D-pad right and a tap take the same path into
     * onClick.
     */
    override fun initialize() {
        dialog?.window?.setWindowAnimations(DomainR.style.CustomDialogAnimation)
        setSizeMode(2)
        binding.speedBtn.visibility = if (!hideSpeed) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // update texts
        binding.titleText.text = getAudioLabel()
        binding.textSixth.text = getSubtitleLabel()
        binding.textFirst.text = getQualityLabel()
        binding.textFourth.text = getSpeedLabel()
        binding.checkBox.isChecked = captionsOn
        val keyListener = DpadKeyListener()
        binding.layoutSecond.setOnKeyListener(keyListener)
        binding.layoutFirst.setOnKeyListener(keyListener)
        binding.layoutFifth.setOnKeyListener(keyListener)
        binding.speedBtn.setOnKeyListener(keyListener)
        binding.layoutThird.setOnKeyListener(keyListener)
        keyListener.setListener(dpadListener)

        binding.layoutSecond.setOnClickListener(this)
        binding.layoutFirst.setOnClickListener(this)
        binding.layoutFifth.setOnClickListener(this)
        binding.speedBtn.setOnClickListener(this)
        binding.layoutThird.setOnClickListener(this)
        // layoutMain gets a click listener but no key listener, so only a click opens the report
        // dialog from it.
        binding.layoutMain.setOnClickListener(this)
    }

    /**
     * Dispatches by view id. The audio, subtitle and quality rows do nothing until updateTracks
     * has supplied data.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutThird -> {
                // The audio dialog receives the whole Tracks object, and the index it reports is
                // passed unchanged to audioListener; subtitles below work the same way.
                tracks?.let { tracks ->
                    showInSettings(tracks) { selectedIndex ->
                        audioListener?.invoke(selectedIndex)
                    }
                }
            }

            R.id.layoutSecond -> {
                tracks?.let { tracks ->
                    show(tracks) { selectedIndex ->
                        subtitleListener?.invoke(selectedIndex)
                    }
                }
            }

            R.id.layoutFirst -> {
                // Both values are required because the callback below builds new parameters from
                // trackParameters.
                if (tracks != null && trackParameters != null) {
                    val dialog = QualitiesDialogRight()
                    val videoTracks =
                        tracks?.groups
                            ?.filter { it.type == C.TRACK_TYPE_VIDEO && it.isSupported }
                    // True exactly when the video type is disabled in the current parameters, the
                    // same value getQualityLabel hands to TrackUtil.
                    val isAutoMode = trackParameters?.disabledTrackTypes?.contains(C.TRACK_TYPE_VIDEO) == true
                    dialog.setData(
                        videoTracks, isAutoMode, trackParameters?.overrides,
                        allowAdaptiveSelections = false,
                        allowMultipleOverrides = false
                    )
                    // Rebuilds parameters from the ones held when the dialog opened. The video
                    // type is disabled when autoMode is true, its overrides are cleared, and then each
                    // selected track is added, in that order.
                    dialog.setListener { autoMode, selectedTracks ->
                        val builder = trackParameters!!.buildUpon()
                        builder.setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, autoMode)
                        builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
                        for (selected in selectedTracks.values) {
                            builder.addOverride(selected)
                        }
                        qualityListener?.invoke(builder.build())
                    }
                    // Shown through childFragmentManager, so it is a child of this dialog.
                    dialog.show(childFragmentManager, "QualitiesDialogRight")
                }
            }

            R.id.speedBtn -> {
                // The speed dialog gets the current speed; its string and float are forwarded as
                // they are. playbackSpeed itself changes only through updateSpeed.
                showSpeedDialog(playbackSpeed) { speedValue, speed ->
                    speedListener?.invoke(speedValue, speed)
                }
            }

            R.id.layoutMain -> {
                showReportDialog(hideSpeed, targetId)
            }

            R.id.layoutItem -> {
                // Flips the checkbox first and then reports the new state, so captionListener gets
                // the value now shown.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                captionListener?.invoke(binding.checkBox.isChecked)
            }
        }
    }

    /**
     * Sends D-pad right on a registered row into onClick; both Returns methods answer true for
     * every view.
     */
    private val dpadListener = object : DpadListener {
        override fun onDpadRightClickListener(view: View) {
            onClick(view)
        }

        override fun onDpadLeftReturns(view: View): Boolean = true

        override fun onDpadRightReturns(view: View): Boolean = true
    }

    /**
     * Every instance uses the FullHeightDialog style from the domain module.
     */
    override fun getTheme(): Int = DomainR.style.FullHeightDialog

    companion object {
        // Display labels keyed by video height
        private val qualityInfo by lazy {
            // Lazy, so the SparseArray is built on first access and then shared by all instances
            // through the companion.
            SparseArray<String>().apply {
                put(360, "SD - [360p]")
                put(480, "SD - [480p]")
                put(720, "HD - [720p]")
                put(1080, "FHD - [1080p]")
                put(1440, "2K - [1440p]")
                put(2160, "4K - [2160p]")
                put(4320, "8K - [4320p]")
            }
        }
    }
}
