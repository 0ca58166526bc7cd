/*
 * A dialog offering three stream formats: the first option is dash, the second hls, the third
 * hls_legacy. On open it focuses and checkmarks the saved format; a click checkmarks that option,
 * saves its format string, passes the option's visible text to the listener and dismisses.
 * setListener must be called before any click can happen.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.view.View
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialogFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.ChangeStandartOfStreamBinding

class ChangeStandartOfStream : BaseDialogFragment(ResourceIds2.changeStandartOfStreamLayout) {

    private val binding by viewBinding { ChangeStandartOfStreamBinding.bind(it) }
    /**
     * Unset until setListener is called; a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: (String) -> Unit

    private fun onHlsClicked(v: View) {
        binding.secondRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        // The stored strings must match the ones checked in initialize, or the saved choice will
        // not be marked next time.
        sharedPref.streamType = "hls"
        // The listener receives the label text, not the stored format string.
        listener.invoke(binding.secondRadio.text.toString())
        dialog?.dismiss()
    }

    private fun onHlsLegacyClicked(v: View) {
        binding.thirdRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        sharedPref.streamType = "hls_legacy"
        listener.invoke(binding.thirdRadio.text.toString())
        dialog?.dismiss()
    }

    private fun onDashClicked(v: View) {
        binding.firstRadio.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0)
        sharedPref.streamType = "dash"
        listener.invoke(binding.firstRadio.text.toString())
        dialog?.dismiss()
    }

    override fun initialize() {
        setSizeMode(1)

        // An unknown or unset stream type matches no branch, so no option is focused or
        // checkmarked.
        when (sharedPref.streamType) {
            "dash" -> {
                binding.firstRadio.requestFocus()
                binding.firstRadio
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check,
                        0
                    )
            }

            "hls" -> {
                binding.secondRadio.requestFocus()
                binding.secondRadio
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check,
                        0
                    )
            }

            "hls_legacy" -> {
                binding.thirdRadio.requestFocus()
                binding.thirdRadio
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_check,
                        0
                    )
            }
        }

        binding.secondRadio.setOnClickListener(this::onHlsClicked)
        binding.thirdRadio.setOnClickListener(this::onHlsLegacyClicked)
        binding.firstRadio.setOnClickListener(this::onDashClicked)
    }

    fun setListener(onComplete: (String) -> Unit) {
        // Replaces any earlier callback; only the last one passed is invoked.
        listener = onComplete
    }
}
