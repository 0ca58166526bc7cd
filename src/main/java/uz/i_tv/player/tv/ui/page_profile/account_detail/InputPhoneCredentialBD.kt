/*
 * Full-screen bottom sheet where the user types a phone number on an on-screen keyboard and sends
 * it to CredentialsVM.updateCredential. Keys edit the masked input, and Done sends the unmasked
 * digits. The resulting session data goes to onYesClicked before the sheet closes. The show
 * extension on BaseFragment creates the sheet, hands it the callback and opens it only if no sheet
 * with the same tag exists.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.NumberInputBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.ui.credentials.CredentialsVM

class InputPhoneCredentialBD : BaseBottomSheetDF(ResourceIds2.dialogInputPhoneCredential) {
    private val binding by viewBinding(NumberInputBinding::bind)

    private val viewModel: CredentialsVM by viewModel()

    private var callback: ((sessionId: String, credentialValue: String) -> Unit)? = null

    /**
     * Resolved on first use: the directly set callback wins, then a callback stored under
     * ARG_CALLBACK, else a no-op, so calling it never fails for lack of a listener.
     */
    val onYesClicked: (sessionId: String, credentialValue: String) -> Unit by lazy {
        val cb =
            @Suppress("UNCHECKED_CAST")
            (requireArguments().getSerializable(ARG_CALLBACK) as? ((String, String) -> Unit))
        callback ?: cb ?: { _, _ -> }
    }

    override var screenSize: SheetSizes = SheetSizes.FULLSCREEN

    private fun collectData(result: Result<CredentialSessionData>) {
        result.collect {
            // A null session id or credential value is passed on as an empty string.
            onYesClicked(it.sessionId ?: "", it.credentialValue ?: "")
            dismiss()
        }
    }


    override fun initialize() {
        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyBackSpaceClickListener() {
                // Works on the unmasked text so backspace drops a typed digit, not a mask symbol;
                // for example, unmasked 901 becomes 90.
                val curText = binding.maskedInput.unMasked
                if (curText.isNotEmpty()) {
                    binding.maskedInput.setText(curText.substring(0, curText.length - 1))
                }
            }

            override fun onItemKeyClickListener(string: String) {
                binding.maskedInput.setText(binding.maskedInput.text?.append(string))
            }

            override fun onItemKeyDoneClickListener() {
                // Nothing is sent until at least one digit is typed, and each emission of the
                // update flow is handed to collectData.
                if (binding.maskedInput.unMasked.isNotEmpty()) {
                    lifecycleScope.launch {
                        viewModel.updateCredential(
                            binding.maskedInput.unMasked, "phone_number"
                        ).collect { data -> collectData(data) }
                    }
                }
            }

        })

        binding.maskedInput.setSelection(binding.maskedInput.text?.lastIndex ?: 0)
        binding.maskedInput.requestFocus()
    }

    companion object {
        private const val ARG_CALLBACK = "ARG_CALLBACK"

        fun BaseFragment.show(
            onYesClicked: (sessionId: String, credentialValue: String) -> Unit
        ) {
            // If a sheet is already shown under this tag, a second one is not opened.
            if (childFragmentManager.findFragmentByTag("InputPhoneCredentialBD") != null) return
            val bd = InputPhoneCredentialBD()
            // The callback is handed to the sheet directly; onYesClicked reads it before falling
            // back to the ARG_CALLBACK key.
            bd.callback = onYesClicked
            // An empty Bundle keeps requireArguments in onYesClicked from throwing.
            bd.arguments = Bundle()
            bd.show(childFragmentManager, "InputPhoneCredentialBD")
        }
    }
}
