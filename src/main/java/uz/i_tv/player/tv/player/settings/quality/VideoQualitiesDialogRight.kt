/*
 * Shows a full-height side dialog that lists video qualities and passes the index of the tapped
 * entry to the listener. The dialog marks selectedIndex as the current choice. The show extension
 * opens the dialog only from a SettingsDialogRight, in that dialog's child fragment manager, under
 * a fixed tag.
 */
package uz.i_tv.player.tv.player.settings.quality

import databinding.DialogQualityRightBinding
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.player.settings.SettingsDialogRight

class VideoQualitiesDialogRight(
    private val videoTracks: ArrayList<*>,
    private val videoList: ArrayList<SettingsModel>,
    private val selectedIndex: Int,
    private val listener: (Int) -> Unit,
) : BaseDialogFragment(LayoutIds.dialog_quality_right) {
    private val binding by viewBinding(DialogQualityRightBinding::bind)

    override fun getTheme(): Int = uz.i_tv.player.domain.R.style.FullHeightDialog

    override fun initialize() {
        dialog?.window?.setWindowAnimations(uz.i_tv.player.domain.R.style.CustomDialogAnimation)
        setSizeMode(2)

        binding.titleText.text = getString(uz.i_tv.player.domain.R.string.video_track)

        val adapter = QualitiesAdapter()
        adapter.setItems(videoList, selectedIndex)
        // The listener gets the chosen index before dismiss runs, so the caller reacts while the
        // dialog is still attached.
        adapter.setOnItemClickListener {
            listener(it)
            dismiss()
        }
        binding.recyclerView.adapter = adapter
    }

    companion object {
        fun SettingsDialogRight.show(
            videoTracks: ArrayList<*>,
            videoList: ArrayList<SettingsModel>,
            selectedIndex: Int,
            listener: (Int) -> Unit,
        ) {
            // The tag check keeps repeated calls, such as a quick double press, from stacking a
            // second dialog while one is still attached.
            if (childFragmentManager.findFragmentByTag("QualitiesDialogRight") == null) {
                VideoQualitiesDialogRight(videoTracks, videoList, selectedIndex, listener).show(
                    childFragmentManager,
                    "QualitiesDialogRight"
                )
            }
        }
    }
}
