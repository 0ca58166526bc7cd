/*
 * A bottom-sheet dialog that checks a 5-digit code sent to a phone before a forgotten profile PIN
 * is reset. Digits from the on-screen keyboard go into inputCode, and once it holds 5 characters
 * the code and sessionId go to MultiProfileVM.confirmForgotProfilePINCode. On success it shows a
 * toast, runs onPINCodeSuccess and dismisses. A countdown enables the resend button when it ends,
 * and a resend replaces sessionId and restarts the countdown. The timer is cancelled in onStop and
 * started again in onStart from the seconds that were left.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.forgot_profile_pin

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.disable
import ui.screen.enable
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.databinding.DialogConfirmForgotProfilePinCodeBinding
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM

/**
 * sessionId is a var because a successful resend replaces it. While it is null or empty, neither
 * confirming nor resending sends a request.
 */
class ConfirmForgotProfilePINCodeBD(
    private var sessionId: String?,
    private val phone: String?,
    private val onPINCodeSuccess: () -> Unit
) : BaseBottomSheetDF(uz.i_tv.player.tv.R.layout.dialog_confirm_forgot_profile_pin_code) {

    /**
     * Holds the seconds left. Each tick updates it, so a restart after onStop resumes from there,
     * and a resend resets it to 120.
     */
    private var timeoutSeconds = 120L
    private val binding by viewBinding(DialogConfirmForgotProfilePinCodeBinding::bind)
    /**
     * Assigned by startCountDown in initialize. onStop and onDestroy cancel it and expect that
     * assignment to have happened.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Only onStop sets this, so onStart starts a new timer only after a stop and not alongside the
     * one initialize started.
     */
    private var isTimerPaused = false
    private val viewModel: MultiProfileVM by viewModel()

    // Moves focus from the resend button to the keyboard's backspace key
    private val dpadListener: DpadListener = object : DpadListener {
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadUpReturns(view: View?): Boolean = true
        override fun onDpadLeftReturns(view: View?): Boolean = true
        override fun onDpadRightReturns(view: View?): Boolean = true
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                uz.i_tv.player.tv.R.id.resend -> {
                    binding.keyboard.setFocusToKey(R.id.key_backspace)
                }
            }
        }
    }

    private fun collectData(result: Result<ResponseBaseModel<Any>>) {
        result.collect(onSuccess = {
            showToastSuccess(it.message)
            onPINCodeSuccess.invoke()
            dismiss()
        })
    }

    private fun collectResendSms(result: Result<CredentialSessionData>) {
        // The old timer is cancelled before a new one starts, so two timers never write to
        // secondText. A null session id becomes "", which blocks confirming until another resend
        // succeeds.
        result.collect(onSuccess = {
            timeoutSeconds = 120L
            countDownTimer.cancel()
            startCountDown()
            sessionId = it.sessionId ?: ""
            binding.resend.disable()
            binding.keyboard.setFocusToKey(R.id.key_5)
            binding.inputCode.text?.clear()
        })
    }

    private fun onResendClick(it: View) {
        if (this.sessionId.isNullOrEmpty().not()) {
            lifecycleScope.launch {
                viewModel.resendForgotProfilePINCode(sessionId ?: "").collect(::collectResendSms)
            }
        }
    }

    private fun startCountDown() {
        // The total time and the tick interval are in milliseconds. For example, 120 seconds gives
        // 120000 ms with a tick every 1000 ms. A tick at 95000 ms gives minutes 1 and seconds 35,
        // shows "01:35" and stores 95 seconds.
        countDownTimer = object : CountDownTimer(timeoutSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeoutSeconds = millisUntilFinished / 1000
                val minutes = millisUntilFinished / 60000
                val seconds = (millisUntilFinished / 1000) % 60
                binding.secondText.text = "${formatTime(minutes)}:${formatTime(seconds)}"
            }

            override fun onFinish() {
                binding.resend.enable()
            }
        }.start()
    }

    /**
     * Pads single digits to two characters, so 7 becomes "07" and 12 stays "12".
     */
    fun formatTime(value: Long): String {
        return if (value <= 9) "0$value" else value.toString()
    }

    override fun initialize() {
        binding.firstText.text = getString(R.string.label_sent_code_to_, phone)
        startCountDown()

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
            // This runs on every change, including keyboard appends and backspace edits. Reaching
            // exactly 5 characters sends the code without pressing done.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 5) {
                    if (sessionId.isNullOrEmpty().not()) {
                        lifecycleScope.launch {
                            viewModel.confirmForgotProfilePINCode(sessionId ?: "", s.toString()).collect(::collectData)
                        }
                    }
                }
            }
        })

        binding.resend.setOnClickListener(::onResendClick)

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyBackSpaceClickListener() {
                binding.inputCode.text?.let {
                    // Removes the last character by setting a shorter text. With one character or
                    // fewer the field is cleared, and clearing an empty field changes nothing.
                    if (it.length > 1) {
                        binding.inputCode.setText(it.subSequence(0, it.length - 1).toString())
                    } else {
                        binding.inputCode.text?.clear()
                    }
                }
            }

            override fun onItemKeyClickListener(string: String) {
                val text = binding.inputCode.text
                // Limits the field to 5 characters, so keys pressed after that are ignored.
                if (text == null || text.length < 5) {
                    binding.inputCode.append(string)
                }
            }

            override fun onItemKeyDoneClickListener() {
                binding.inputCode.text?.let {
                    // The done key sends only a full 5-character code, using the same path as the
                    // text watcher.
                    if (it.length == 5) {
                        if (sessionId.isNullOrEmpty().not()) {
                            lifecycleScope.launch {
                                viewModel.confirmForgotProfilePINCode(sessionId ?: "", it.toString()).collect(::collectData)
                            }
                        }
                    }
                }
            }

            // Moving left from the keyboard reaches resend only while it is enabled, which is
            // after the countdown has ended.
            override fun onLeftClickListener(view: View) {
                if (binding.resend.isEnabled) {
                    binding.resend.requestFocus()
                }
            }
        })
        binding.keyboard.setFocusToKey(R.id.key_5)

        binding.resend.setOnKeyListener(DpadKeyListener().also {
            it.setListener(dpadListener)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun onStart() {
        super.onStart()
        if (isTimerPaused) {
            isTimerPaused = false
            startCountDown()
        }
    }

    /**
     * The timer stops while the dialog is not visible. timeoutSeconds keeps the value from the
     * last tick for onStart to resume from.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer.cancel()
        isTimerPaused = true
    }

    companion object {
        fun BaseBottomSheetDF.showIn(sessionId: String?, phone: String?, onPINCodeSuccess: () -> Unit) {
            // The tag check stops a second copy from being shown while one is already attached to
            // this child fragment manager.
            if (childFragmentManager.findFragmentByTag("ConfirmForgotProfilePINCodeBD") == null) {
                ConfirmForgotProfilePINCodeBD(sessionId, phone, onPINCodeSuccess).show(childFragmentManager, "ConfirmForgotProfilePINCodeBD")
            }
        }
    }
}
