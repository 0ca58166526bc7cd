/*
 * Shows a bottom-sheet dialog for entering a phone number and submitting it as a credential
 * update. The confirm button is enabled only while the input is non-empty. Submitting sends the
 * value through CredentialsVM and collects the resulting flow. On success, the session id and
 * credential value go to the caller's callback and the dialog closes. The dialog is opened through
 * the BaseActivity.show extension, which sets the callback before the dialog is added.
 */
package uz.i_tv.player.tv.ui.credentials

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope

import ui.screen.disable
import ui.screen.enable


import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogInputCredentialBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class InputCredentialsBD : BaseBottomSheetDF(R.layout.dialog_input_credential) {

    private val binding by viewBinding(DialogInputCredentialBinding::bind)
    private val viewModel: CredentialsVM by viewModel()

    /**
     * Must be set before onYesClicked is first read, because the lazy value is cached from that
     * first read.
     */
    private var callback: ((String, String) -> Unit)? = null

    // Callback handed to the dialog, or else passed through the arguments; falls back to a no-op
    val onYesClicked: (String, String) -> Unit by lazy {
        callback ?: requireArguments().getSerializable(ARG_CALLBACK) as? ((String, String) -> Unit) ?: { _, _ -> }
    }

    /**
     * Only a success handler is passed to collect; null sessionId or credentialValue reach the
     * callback as empty strings.
     */
    private fun collectData(it: Result<CredentialSessionData>) {
        it.collect(success = {
            onYesClicked(it.sessionId.orEmpty(), it.credentialValue.orEmpty())
            dismiss()
        })
    }

    private fun onSubmitClicked() {
        // Runs in the fragment's lifecycleScope, so collection stops when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // Each Result emitted for the unMasked input, sent with the "phone_number" type key,
            // goes to collectData.
            viewModel.updateCredential(binding.inputPhone.unMasked, "phone_number").collect(::collectData)
        }
    }

    private fun onCancelClicked() = dismiss()

    override fun initialize() {
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so deleting the last character disables the button again.
                if (s.isNullOrEmpty()) disable(binding.confirmBtn)
                else enable(binding.confirmBtn)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.confirmBtn.setOnClickListener { onSubmitClicked() }
        binding.cancelBtn.setOnClickListener { onCancelClicked() }
        // Places the cursor at the text's lastIndex, for example index 4 for five characters; a
        // null text gives 0.
        binding.inputPhone.setSelection(binding.inputPhone.text?.lastIndex ?: 0)
        binding.inputPhone.requestFocus()
        Utils.showSoftKeyboard(this, binding.inputPhone)
    }

    companion object {
        private const val ARG_CALLBACK = "ARG_CALLBACK"

        fun BaseActivity.show(onYesClicked: (String, String) -> Unit) {
            // The tag lookup keeps a second dialog from opening while one with the same tag is
            // still attached.
            if (supportFragmentManager.findFragmentByTag("InputCredentialsBD") == null) {
                InputCredentialsBD().apply {
                    // The callback is handed to the dialog directly; a Bundle can't hold a lambda
                    // that captures its caller.
                    callback = onYesClicked
                    arguments = Bundle()
                }.show(supportFragmentManager, "InputCredentialsBD")
            }
        }
    }
}
