/*
 * Handles entry of a five-character confirmation code for a session, then saves the returned
 * tokens and replaces the screen with CreatePINCodeFragment. initialize shows the phone number,
 * starts a countdown and wires the text watcher and on-screen keyboard. A five-character input is
 * sent through confirmSms and handled by collectData. Once the countdown ends, the resend button
 * is enabled, and a successful resend restarts the countdown. If the session limit is full, a
 * SessionsDF dialog is shown, and its callback resubmits the code.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.ScreenConfirmSmsCodeBinding
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.disable
import ui.screen.enable
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

class ConfirmSMSFragment : BaseFragment(ResourceIds2.screen_confirm_sms_code) {

    private val binding: ScreenConfirmSmsCodeBinding by viewBinding(ScreenConfirmSmsCodeBinding::bind)

    private val viewModel: AuthVM by viewModel()
    /**
     * Each argument is read once, on first access; a missing key gives an empty string.
     */
    private val sessionId by lazy { requireArguments().getString("SESSION_ID") ?: "" }
    private val phoneNumber by lazy { requireArguments().getString("PHONE_NUMBER") ?: "" }

    /**
     * Drives the countdown label; it drops by one per tick and is reset to 120 after a successful
     * resend.
     */
    private var secondsLeft: Long = 120
    private val dpadListener = object : DpadListener {
        override fun onDpadUpReturns(view: View?): Boolean = true
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadLeftReturns(view: View?): Boolean = true
        override fun onDpadRightReturns(view: View?): Boolean = true
        // Pressing right on the resend button moves focus to the keyboard's backspace key.
        override fun onDpadRightClickListener(view: View?) {
            if (view?.id == ResourceIds.resend)
                binding.keyboard.setFocusToKey(R.id.key_backspace)
        }
    }

    /**
     * Pads single digits with a leading zero, so 5 becomes "05" and 10 stays "10".
     */
    private fun formatTwoDigits(value: Long): String =
        if (value <= 9) "0$value" else "$value"

    /**
     * The duration is fixed at construction as 120000 ms, and each start() reuses it; the label
     * follows secondsLeft, not millisUntilFinished.
     */
    private val resendTimer = object : CountDownTimer(secondsLeft * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val minutes = secondsLeft / 60
            val seconds = secondsLeft % 60
            if (millisUntilFinished < 0) {
                onFinish()
            } else {
                // Shows the value before decrementing, so secondsLeft 75 gives minutes 1 and
                // seconds 15, displayed as "01: 15".
                binding.hintText.text =
                    "${formatTwoDigits(minutes)}: ${formatTwoDigits(seconds)}"
                secondsLeft -= 1
            }
        }

        // This is the only place the resend button is enabled; collectResendSms disables it again.
        override fun onFinish() {
            binding.hintText.text = ""
            binding.resend.enable()
        }
    }

    override fun initialize() {
        binding.titleText.text = getString(R.string.label_sent_code_to_, phoneNumber)
        resendTimer.start()

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Reaching exactly five characters submits the code with the stored FCM token, or
                // with an empty string when none is stored.
                if (s?.length == 5) {
                    launch {
                        viewModel.confirmSms(sessionId, s.toString(), sharedPref.getFcmToken() ?: "")
                            .collectLatest(::collectData)
                    }
                }
            }
        })


        binding.resend.setOnClickListener(::onResendClick)

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyBackSpaceClickListener() {
                val text = binding.inputCode.text
                // setText fires the watcher again, but the shorter text never reaches five
                // characters, so nothing is submitted.
                if (text != null && text.length > 1) {
                    binding.inputCode.setText(text.subSequence(0, text.length - 1).toString())
                } else {
                    binding.inputCode.text?.clear()
                }
            }

            override fun onItemKeyClickListener(string: String) {
                val text = binding.inputCode.text
                // Appends only below five characters, which caps the code at five; the append that
                // reaches five triggers the watcher's submit.
                if (text == null || text.length < 5) {
                    binding.inputCode.append(string)
                }
            }

            override fun onItemKeyDoneClickListener() {
                val text = binding.inputCode.text
                // Done submits the same five-character code again, separately from the watcher.
                if (text != null && text.length == 5) {
                    launch {
                        viewModel.confirmSms(sessionId, text.toString(), sharedPref.getFcmToken() ?: "")
                            .collectLatest(::collectData)
                    }
                }
            }

            override fun onLeftClickListener(view: View) {
                // Focus moves to resend only while it is enabled, that is, after the countdown has
                // finished.
                if (binding.resend.isEnabled)
                    binding.resend.requestFocus()
            }
        })
        binding.keyboard.setFocusToKey(R.id.key_5)
        val keyListener = DpadKeyListener().also { it.setListener(dpadListener) }
        binding.resend.setOnKeyListener(keyListener)
    }

    private fun onResendClick(view: View) {
        launch {
            viewModel.resendSmsViaNumber(sessionId).collectLatest(::collectResendSms)
        }
    }

    private fun collectResendSms(result: Result<SessionPhoneResponseData>) {
        // On success, this restarts the countdown, disables resend, returns focus to key 5 and
        // clears the code, which does not trigger a submit.
        collect(result) { _: SessionPhoneResponseData ->
            secondsLeft = 120
            resendTimer.start()
            binding.hintText.text = ""
            binding.resend.disable()
            binding.keyboard.setFocusToKey(R.id.key_5)
            binding.inputCode.text?.clear()
        }
    }

    private fun collectData(result: Result<AccessTokenData>) {
        collect(result) { data: AccessTokenData ->
            sharedPref.saveTokens(data.accessToken, data.refreshToken, data.expireAt, data.accountNumber)
            parentFragmentManager.beginTransaction()
                .replace(ResourceIds.fragmentContainer, CreatePINCodeFragment())
                .commit()
        }
    }

    override fun onSessionLimitFullException(error: String?, sessions: List<SessionDataModel>?) {
        // The dialog opens only if sessions exist and none tagged "SessionsDF" is already shown,
        // so repeated errors do not stack dialogs.
        if (!sessions.isNullOrEmpty() && parentFragmentManager.findFragmentByTag("SessionsDF") == null) {
            SessionsDF(sessions) {
                val text = binding.inputCode.text
                if (text != null && text.length == 5) {
                    launch {
                        viewModel.confirmSms(sessionId, binding.inputCode.text.toString(), sharedPref.getFcmToken() ?: "")
                            .collectLatest(::collectData)
                    }
                }
            }.show(parentFragmentManager, "SessionsDF")
        }
    }

    override fun onDestroyView() {
        // Cancelling first keeps ticks and onFinish from writing to the binding after the view is
        // gone.
        resendTimer.cancel()
        super.onDestroyView()
    }
}
