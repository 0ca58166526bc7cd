/*
 * Asks the user to confirm removing a session and shows the device name passed in. It runs the
 * given callback only when the confirming button is pressed, and either button dismisses the
 * sheet. The two companion extensions open it from a bottom sheet or from a fragment, through that
 * host's child fragment manager under a fixed tag. They do nothing if a dialog with that tag is
 * already attached there, so repeated presses cannot stack copies.
 */
package uz.i_tv.player.tv.ui.page_profile.session

import android.view.View
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.DialogConfirmRemoveSessionBinding

class ConfirmRemoveSessionBD(private val devName: String, private val okClickListener: () -> Unit) :
    BaseBottomSheetDF(ResourceIds2.dialogConfirmRemoveSession) {
    private val binding: DialogConfirmRemoveSessionBinding by viewBinding(DialogConfirmRemoveSessionBinding::bind)

    override fun initialize() {
        with(binding) {
            subtitleText.text = devName
            // The secondary button confirms the removal and the primary button cancels it.
            secondaryButton.setOnClickListener(::onOkClicked)
            primaryButton.setOnClickListener(::onCancelClicked)
        }
    }

    private fun onOkClicked(ignored: View) {
        okClickListener.invoke()
        dismiss()
    }

    private fun onCancelClicked(ignored: View) {
        dismiss()
    }

    companion object {
        fun BaseBottomSheetDF.showInDialog(devName: String, okClickListener: () -> Unit) {
            val tag = "ConfirmRemoveSessionBD"
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                ConfirmRemoveSessionBD(devName, okClickListener).show(childFragmentManager, tag)
            }
        }

        fun BaseFragment.showInFragment(devName: String, okClickListener: () -> Unit) {
            val tag = "ConfirmRemoveSessionBD"
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                ConfirmRemoveSessionBD(devName, okClickListener).show(childFragmentManager, tag)
            }
        }
    }
}
