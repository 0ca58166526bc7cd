/*
 * Asks in a bottom sheet whether to exit, runs the given action on yes, and closes on either
 * button. The launcher stores the action on the instance before showing it, and onYesClicked
 * resolves it lazily on the first yes press.
 */
package uz.i_tv.player.tv.ui

import android.os.Bundle
import android.view.View
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogConfirmExitBinding

class ConfirmExitBD : BaseBottomSheetDF(R.layout.dialog_confirm_exit) {

    private val binding by viewBinding { v -> DialogConfirmExitBinding.bind(v) }

    /**
     * Read on first use, from the handed callback or else the arguments. A missing or mistyped
     * callback becomes a no-op.
     */
    private var callback: (() -> Unit)? = null

    val onYesClicked: () -> Unit by lazy {
        callback ?: (requireArguments().getSerializable("ARG_CALLBACK") as? () -> Unit) ?: {}
    }

    override fun initialize() {
        // Focus starts on no, so pressing confirm straight away closes the sheet without running
        // the action.
        binding.no.requestFocus()
        with(binding) {
            yes.setOnClickListener(::onYesClick)
            no.setOnClickListener(::onNoClick)
        }
    }

    private fun onYesClick(v: View) {
        onYesClicked()
        dismiss()
    }

    private fun onNoClick(v: View) {
        dismiss()
    }

    companion object Launcher {
        fun BaseActivity.show(onYesClicked: () -> Unit) {
            // Showing is skipped when a sheet with this tag is already attached.
            if (supportFragmentManager.findFragmentByTag("ConfirmExitBD") == null) {
                ConfirmExitBD()
                    .apply {
                        callback = onYesClicked
                        // This supplies the arguments that requireArguments in onYesClicked needs,
                        // and the empty bundle means the fallback lookup finds nothing.
                        arguments = Bundle()
                    }
                    .show(supportFragmentManager, "ConfirmExitBD")
            }
        }
    }
}
