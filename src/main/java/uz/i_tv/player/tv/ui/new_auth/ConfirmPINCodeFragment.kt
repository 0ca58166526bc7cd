/*
 * Handles entry of a four-digit PIN for the auth session named in the fragment arguments, then
 * stores the tokens that come back. Digits from the on-screen keyboard land in inputCode. A text
 * watcher submits once four characters are present, and the done key and the session-limit dialog
 * can submit again. Every confirmation result goes through collectData. The back button instead
 * asks for the SMS to be resent and swaps in ConfirmSMSFragment.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenConfirmPinCodeBinding
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

@Suppress("SpellCheckingInspection")
class ConfirmPINCodeFragment : BaseFragment(R.layout.screen_confirm_pin_code) {
    private val binding by viewBinding(ScreenConfirmPinCodeBinding::bind)
    private val viewModel by viewModel<AuthVM>()

    /**
     * Missing keys fall back to an empty string; a missing arguments bundle throws from
     * requireArguments on first access.
     */
    private val sessionId by lazy {
        requireArguments().getString("SESSION_ID") ?: ""
    }

    private val phoneNumber by lazy {
        requireArguments().getString("PHONE_NUMBER") ?: ""
    }

    /**
     * Set true just before the watcher launches a request, then mirrored from the loading state in
     * collectData, so the watcher cannot start a second request while one is loading.
     */
    private var submitting = false

    /**
     * Bound to backButton: it requests a resend of the SMS for this session and passes the
     * response to collectResendSms.
     */
    private fun onConfirmClick(view: View) {
        launch {
            viewModel.resendSmsViaNumber(sessionId).collectLatest(::collectResendSms)
        }
    }

    /**
     * Because onLoading writes submitting, the watcher can submit again once loading ends. On
     * success all four token fields are saved before the activity finishes with result code -1001.
     */
    private fun collectData(result: Result<AccessTokenData>) {
        collect(result,
            onLoading = {
                submitting = it
            }, onSuccess = { data ->
                sharedPref.saveTokens(
                    data.accessToken,
                    data.refreshToken,
                    data.expireAt,
                    data.accountNumber
                )
                requireActivity().setResult(-1001)
                requireActivity().finish()
            })
    }

    /**
     * The next screen gets the session id from the response, not this fragment's one. Using
     * replace without addToBackStack drops this screen.
     */
    private fun collectResendSms(result: Result<SessionPhoneResponseData>) {
        collect(result, onSuccess = { data ->
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ConfirmSMSFragment::class.java, Bundle().apply {
                    putString("SESSION_ID", data.sessionId)
                    putString("PHONE_NUMBER", phoneNumber)
                }).commit()
        })
    }

    override fun initialize() {
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Fires only at exactly four characters with nothing loading. For example, typing
                // the 4 of 1234 submits once, while deleting back to 123 does nothing.
                if (s != null && s.length == 4 && !submitting) {
                    submitting = true
                    launch {
                        // A missing FCM token is sent as an empty string.
                        viewModel.confirmPIN(sessionId, s.toString(), sharedPref.getFcmToken() ?: "")
                            .collectLatest(::collectData)
                    }
                }
            }

        })
        binding.backButton.setOnClickListener(::onConfirmClick)
        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyClickListener(string: String) {
                // Appends a key only while fewer than four characters are shown, capping input at
                // the length the watcher waits for.
                val currentTextLength = binding.inputCode.text?.length ?: 0
                if (currentTextLength < 4) binding.inputCode.setText(binding.inputCode.text?.append(string))
            }

            override fun onItemKeyBackSpaceClickListener() {
                val currentTextLength = binding.inputCode.text?.length ?: 0
                // With more than one character the last is dropped, so 123 becomes 12; with one or
                // none the field is cleared.
                if (currentTextLength > 1) binding.inputCode.setText(
                    binding.inputCode.text?.subSequence(
                        0,
                        currentTextLength - 1
                    )
                        .toString()
                )
                else binding.inputCode.text?.clear()
            }

            override fun onItemKeyDoneClickListener() {
                val currentTextLength = binding.inputCode.text?.length ?: 0
                // Lets a full code be sent again, since the watcher only fires on a text change.
                if (currentTextLength == 4)
                    launch {
                        viewModel.confirmPIN(
                            sessionId,
                            binding.inputCode.text.toString(),
                            sharedPref.getFcmToken() ?: ""
                        ).collectLatest(::collectData)
                    }
            }

            // Right or up from the keyboard moves focus to backButton.
            override fun onRightClickListener(view: View) {
                binding.backButton.requestFocus()
            }

            override fun onUpClickListener(view: View) {
                binding.backButton.requestFocus()
            }

        })
        binding.backButton.setOnKeyListener(DpadKeyListener().apply {
            setListener(object : DpadListener {
                // Left and down from backButton both send focus to key_3.
                override fun onDpadLeftClickListener(view: View) {
                    binding.keyboard.setFocusToKey(uz.i_tv.player.domain.R.id.key_3)
                }

                override fun onDpadLeftReturns(view: View): Boolean {
                    return true
                }

                override fun onDpadRightReturns(view: View): Boolean {
                    return true
                }

                override fun onDpadDownReturns(view: View): Boolean {
                    return true
                }

                override fun onDpadDownClickListener(view: View) {
                    binding.keyboard.setFocusToKey(uz.i_tv.player.domain.R.id.key_3)
                }

                override fun onDpadUpReturns(view: View): Boolean {
                    return true
                }
            })
        })
        binding.keyboard.setFocusToKey(uz.i_tv.player.domain.R.id.key_5)
    }

    /**
     * Shows SessionsDF only if devices are listed and none is already attached under that tag,
     * which avoids stacked dialogs. Its callback retries confirmation if four digits remain in the
     * field.
     */
    override fun onSessionLimitFullException(message: String?, devices: List<SessionDataModel>?) {
        if (!devices.isNullOrEmpty()) {
            if (parentFragmentManager.findFragmentByTag("SessionsDF") == null) {
                SessionsDF(devices, {
                    val currentTextLength = binding.inputCode.text?.length ?: 0
                    if (currentTextLength == 4) {
                        launch {
                            viewModel.confirmPIN(
                                sessionId,
                                binding.inputCode.text.toString(),
                                sharedPref.getFcmToken() ?: ""
                            ).collectLatest(::collectData)
                        }
                    }
                }).show(parentFragmentManager, "SessionsDF")
            }
        }
    }
}
