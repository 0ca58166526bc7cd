/*
 * Shows a yes/no confirmation dialog and reports the choice to a callback as true for the confirm
 * button or false for the cancel button, then dismisses itself.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import android.view.View
import databinding.ConfirmRenewalBinding
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.LayoutIds

class ConfirmAutoRenewalDialog() : BaseDialogFragment(LayoutIds.confirm_auto_rinewal_subscription_dialog) {
    private val binding by viewBinding(ConfirmRenewalBinding::bind)
    /**
     * setListener must be called before either button is clicked, because invoking an unset
     * lateinit property throws instead of doing nothing.
     */
    private lateinit var listener: (Boolean) -> Unit

    override fun initialize() {
        setSizeMode(1)
        binding.confirmButton.setOnClickListener { onYesClicked(it) }
        binding.cancelButton.setOnClickListener { onNoClicked(it) }
    }

    private fun onYesClicked(view: View?) {
        // The callback runs before dismissal, so it still sees the dialog attached.
        listener.invoke(true)
        dialog?.dismiss()
    }

    private fun onNoClicked(view: View?) {
        listener.invoke(false)
        dialog?.dismiss()
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
