/*
 * Shows a full-height side dialog where the user picks video tracks through media3's
 * TrackSelectionView. The caller passes groups, the disabled flag and overrides through setData,
 * and a callback through setListener, before the dialog is shown, because initialize reads those
 * fields once to build the view. Each change stores the new state, hands it to the callback and
 * closes the dialog.
 */
package uz.i_tv.player.tv.player.settings.quality

import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import app.binding.DialogQualityRightBinding
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import androidx.media3.ui.TrackSelectionView as CustomTrackSelectionView
import uz.i_tv.player.tv.ResourceIds2

class QualitiesDialogRight : BaseDialogFragment(ResourceIds2.track_selection),
    CustomTrackSelectionView.TrackSelectionListener {

    private val binding by viewBinding(DialogQualityRightBinding::bind)
    private var tracks: List<Tracks.Group>? = null
    private var allowAdaptiveSelections = false
    private var allowMultipleOverrides = false
    private var disabled = false
    /**
     * Starts empty and is replaced only when setData gets a list and a non-empty map; otherwise
     * the earlier overrides stay.
     */
    private var overrides = mapOf<TrackGroup, TrackSelectionOverride>()
    private var listener:((Boolean, Map<TrackGroup, TrackSelectionOverride>) -> Unit)? = null

    override fun initialize() {
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
        setSizeMode(2)

        binding.trackTitle.text = getString(R.string.video_track)
        binding.trackSelector.setShowDisableOption(true)
        binding.trackSelector.setAllowMultipleOverrides(allowMultipleOverrides)
        binding.trackSelector.setAllowAdaptiveSelections(allowAdaptiveSelections)
        // The null argument is the track comparator, so rows keep the order of tracks; a null
        // tracks list gives an empty selector.
        binding.trackSelector.init(
            tracks.orEmpty(),
            disabled,
            overrides,
            null,
            this
        )
        binding.trackSelector.requestFocus()
    }

    override fun onTrackSelectionChanged(
        isDisabled: Boolean,
        overrides: Map<TrackGroup, TrackSelectionOverride>
    ) {
        disabled = isDisabled
        this.overrides = overrides
        listener?.invoke(disabled, this.overrides)
        // Dismissing on the first change means each opening reports at most one selection.
        dismiss()
    }

    fun setData(list: List<Tracks.Group>?, disabled: Boolean, overrides: Map<TrackGroup, TrackSelectionOverride>?, allowAdaptiveSelections: Boolean, allowMultipleOverrides: Boolean) {
        this.tracks = list?.toList()
        this.disabled = disabled
        this.allowAdaptiveSelections = allowAdaptiveSelections
        this.allowMultipleOverrides = allowMultipleOverrides
        // filterOverrides keeps only overrides whose group is in the list, and at most one when
        // multiple overrides are not allowed; for example, two overrides with multiple overrides
        // off leave one.
        if (list != null && !overrides.isNullOrEmpty()){
            this.overrides = HashMap(
                CustomTrackSelectionView.filterOverrides(
                    overrides,
                    list.toList(),
                    allowMultipleOverrides
                )
            )
        }
    }

    fun setListener(listener: (Boolean, Map<TrackGroup, TrackSelectionOverride>)->Unit) {
        this.listener = listener
    }

    override fun getTheme() = R.style.FullHeightDialog

    companion object
}
