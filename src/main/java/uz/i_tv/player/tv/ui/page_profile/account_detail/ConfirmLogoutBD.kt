/*
 * Bottom-sheet dialog that asks the user to confirm logout and runs the caller's onYesClicked only
 * when the right button is pressed.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogConfirmLogoutBinding

class ConfirmLogoutBD(
    private val onYesClicked: () -> Unit = {},
) : BaseBottomSheetDF(R.layout.dialog_confirm_logout){

    companion object{
        /**
         * Shows the dialog through the page's childFragmentManager only when no fragment with the
         * "ConfirmLogoutBD" tag is present, so repeated presses don't stack copies.
         */
        fun BasePage.show(onYesClicked: () -> Unit) {
            if (childFragmentManager.findFragmentByTag("ConfirmLogoutBD") == null) {
                ConfirmLogoutBD(
                    onYesClicked = onYesClicked
                ).show(childFragmentManager, "ConfirmLogoutBD")
            }
        }
    }
    private val binding: DialogConfirmLogoutBinding by viewBinding(DialogConfirmLogoutBinding::bind)

    override fun initialize() {
        // Initial focus lands on leftButton, which only dismisses, so a stray confirm press closes
        // the dialog without calling onYesClicked.
        binding.leftButton.requestFocus()

        binding.rightButton.setOnClickListener {
            // The callback runs before the dialog is dismissed.
            onYesClicked()
            dismiss()
        }

        binding.leftButton.setOnClickListener {
            dismiss()
        }
    }
}
