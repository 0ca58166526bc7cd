/*
 * Dialog that switches the stored spoiler mode between two options. On open, it focuses and checks
 * the option that matches the saved value. On a click, it stores the new value, passes it to the
 * listener and closes. setListener must be called before either option is clicked, because the
 * listener is lateinit.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.view.View
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.ChangeSpoylerModeDialogBinding

class SpoylerModeChangeDialog : BaseDialogFragment(ResourceIds2.spoylerModeDialogLayout) {
    private val binding by viewBinding(ChangeSpoylerModeDialogBinding::bind)

    override fun initialize() {
        setSizeMode(1)
        // A stored value of true maps to option two and false maps to option one.
        val mode = sharedPref.spoilerMode

        if (mode) {
            binding.optionTwoRadio.requestFocus()
            binding.optionTwoRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        } else if (!mode) {
            binding.optionOneRadio.requestFocus()
            binding.optionOneRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        }

        binding.optionTwoRadio.setOnClickListener(::onEnableClick)
        binding.optionOneRadio.setOnClickListener(::onDisableClick)
    }

    private fun onEnableClick(view: View) {
        // The check mark is drawn on the clicked option just before the dialog closes.
        binding.optionTwoRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        sharedPref.spoilerMode = true
        listener(true)
        dialog?.dismiss()
    }

    private fun onDisableClick(view: View) {
        binding.optionOneRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        sharedPref.spoilerMode = false
        listener(false)
        dialog?.dismiss()
    }

    /**
     * Receives true when option two is chosen and false when option one is chosen.
     */
    private lateinit var listener: (Boolean) -> Unit
    fun setListener(listener: (Boolean) -> Unit) { this.listener = listener }
}
