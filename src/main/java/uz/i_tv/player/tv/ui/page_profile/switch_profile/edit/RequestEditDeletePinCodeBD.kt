/*
 * Asks whether to delete or edit a profile PIN and reports the choice through one of two
 * callbacks. Each button handler runs its callback first and then dismisses the sheet. The
 * companion extension opens the sheet from an activity under a fixed tag, skipping the call while
 * one is attached.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import android.view.View
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenRequestEditDeleteProfilePinCodeBinding

class RequestEditDeletePinCodeBD(
    private val onDeleteClicked: () -> Unit = {},
    private val onEditClicked: () -> Unit = {}
) : BaseBottomSheetDF(ResourceIds.screenRequestEditDeleteProfilePinCode) {

    private val binding by viewBinding(ScreenRequestEditDeleteProfilePinCodeBinding::bind)

    override fun initialize() {
        // Focus starts on negativeButton, the edit action, so pressing select at once edits and
        // does not delete.
        binding.negativeButton.requestFocus()
        // positiveButton is wired to delete and negativeButton to edit.
        binding.positiveButton.setOnClickListener { onDeleteClick(it) }
        binding.negativeButton.setOnClickListener { onEditClick(it) }
    }

    private fun onDeleteClick(view: View) {
        onDeleteClicked()
        dismiss()
    }

    private fun onEditClick(view: View) {
        onEditClicked()
        dismiss()
    }

    companion object {
        fun BaseActivity.showInActivity(
            onDeleteClicked: () -> Unit,
            onEditClicked: () -> Unit
        ) {
            // Prevents a second copy while one with this tag is still attached to the activity.
            if (supportFragmentManager.findFragmentByTag("RequestEditDeletePinCodeBD") == null) {
                RequestEditDeletePinCodeBD(onDeleteClicked, onEditClicked).show(
                    supportFragmentManager,
                    "RequestEditDeletePinCodeBD"
                )
            }
        }
    }
}
