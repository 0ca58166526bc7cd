/*
 * Bottom-sheet dialog for switching auto-renewal on or off. It preselects and focuses the current
 * status, then reports the user's choice as 1 or 0 through the callback and closes itself. The
 * companion extension opens it from any BaseActivity under a fixed tag.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.widget.RadioGroup
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.databinding.DialogAutoRenewalChangeStatusBinding

class ChangeSubscriptionStatusBD(
    private val status: Int = -1,
    private val onStatusChanged: (Int) -> Unit = {}
) : BaseBottomSheetDF(LayoutIds.dialogAutoRenewalChangeStatus) {

    private val binding by viewBinding(DialogAutoRenewalChangeStatusBinding::bind)

    override fun initialize() {
        // Only 0 and 1 preselect a button. The default -1, or any other value, leaves both buttons
        // unchecked.
        when (status) {
            0 -> {
                binding.autoRenewalOff.isChecked = true
                binding.autoRenewalOff.requestFocus()
            }

            1 -> {
                binding.autoRenewalOn.isChecked = true
                binding.autoRenewalOn.requestFocus()
            }
        }
        // Registered after the preselection so that setting isChecked above does not trigger
        // handleStatusSelected and close the dialog at once.
        binding.statusGroup.setOnCheckedChangeListener(::handleStatusSelected)
    }

    // Reports the chosen status (1 or 0) and closes the dialog
    private fun handleStatusSelected(group: RadioGroup, checkedId: Int) {
        if (checkedId == TvIds.autoRenewalOn) {
            onStatusChanged(1)
            dismiss()
        } else if (checkedId == TvIds.autoRenewalOff) {
            onStatusChanged(0)
            dismiss()
        }
    }

    companion object {
        // Shows the dialog only if it isn't already attached
        fun BaseActivity.show(
            status: Int,
            onStatusChanged: (Int) -> Unit
        ) {
            // The same tag string is used for the lookup and for show, so changing one requires
            // changing the other.
            if (supportFragmentManager.findFragmentByTag("ChangeSubscriptionStatusBD") == null) {
                ChangeSubscriptionStatusBD(status, onStatusChanged)
                    .show(
                        supportFragmentManager,
                        "ChangeSubscriptionStatusBD"
                    )
            }
        }
    }
}
