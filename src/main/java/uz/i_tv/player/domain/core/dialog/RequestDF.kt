/*
 * RequestDF asks a yes-or-no question in a dialog. showRequestDF sets the dialog's public fields
 * before showing it, and initialize copies them into the views when the dialog starts.
 */
package uz.i_tv.player.domain.core.dialog

import androidx.fragment.app.FragmentActivity
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseDialog
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.databinding.DialogRequestBinding

/**
 * A question with two buttons: cancel (left) and approve (right). Each button runs its callback
 * and closes the dialog.
 */
class RequestDF : BaseDialog(R.layout.dialog_request) {

    private val binding by viewBinding { v -> DialogRequestBinding.bind(v) }

    var title: String = ""
    var description: String = ""
    /**
     * A null cancelText or okText leaves the layout's own button text in place.
     */
    var cancelText: String? = null
    var okText: String? = null
    var onOK: () -> Unit = {}
    var onCancel: () -> Unit = {}

    override fun initialize() {
        binding.title.text = title
        binding.message.text = description
        cancelText?.let { binding.cancel.text = it }
        okText?.let { binding.approve.text = it }
        binding.cancel.setOnClickListener {
            // The callback runs before dismiss, so it runs while the dialog is still attached.
            onCancel()
            dismiss()
        }
        binding.approve.setOnClickListener {
            onOK()
            dismiss()
        }
        // Focus starts on cancel, so pressing select right away cancels.
        binding.cancel.requestFocus()
    }
}

fun FragmentActivity.showRequestDF(
    title: String,
    description: String,
    cancelText: String? = null,
    okText: String? = null,
    onOK: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // If a dialog tagged RequestDF is already in the manager, this call is dropped, and its onOK
    // and onCancel never run.
    if (supportFragmentManager.findFragmentByTag("RequestDF") != null) return
    RequestDF().also {
        it.title = title
        it.description = description
        it.cancelText = cancelText
        it.okText = okText
        it.onOK = onOK
        it.onCancel = onCancel
    }.show(supportFragmentManager, "RequestDF")
}
