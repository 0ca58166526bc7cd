/*
 * Shows a message in a dialog with two buttons, reports the pressed button to the callback from
 * setListener as a Boolean, then dismisses itself. The listener is lateinit, so setListener must
 * run before either button is pressed.
 */
package uz.i_tv.player.tv.ui.page_subscription.dialogs

import databinding.TvConfirmCardDialogBinding
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2

class ConfirmTvCardDialog(private val message: String?) : BaseDialogFragment(ResourceIds2.tv_confirm_card_dialog) {
    private lateinit var listener: (result: Boolean) -> Unit
    private val binding by viewBinding { TvConfirmCardDialogBinding.bind(it) }

    override fun initialize() {
        setSizeMode(1)
        // A null message leaves the title empty.
        binding.titleText.text = message

        binding.negativeButton.setOnClickListener {
            onConfirmClick()
        }

        binding.positiveButton.setOnClickListener {
            onCancelClick()
        }

    }

    private fun onCancelClick() {
        listener.invoke(false)
        dialog?.dismiss()
    }

    private fun onConfirmClick() {
        listener.invoke(true)
        dialog?.dismiss()
    }

    fun setListener(listener: (result: Boolean) -> Unit) {
        this.listener = listener
    }
}
