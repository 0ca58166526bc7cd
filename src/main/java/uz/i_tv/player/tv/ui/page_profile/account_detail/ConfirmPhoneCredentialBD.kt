/*
 * Shows a fullscreen sheet where the user enters a five-digit code sent to a phone credential and
 * confirms it for a session through CredentialsVM. Digits come from an on-screen keyboard into
 * inputCode; reaching five digits, or pressing done, calls confirmCode, and a successful result
 * shows a toast, runs the caller's callback and dismisses. A CountDownTimer writes the remaining
 * mm:ss into errorText and enables the resend button when it ends; a resend restarts it from 120
 * seconds. countdownSeconds is shared by the timer, the resend path and the lifecycle hooks, so
 * after onStop the countdown resumes from where it stopped. The Launcher's showDialog supplies the
 * arguments that the lazy fields read through requireArguments.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.disable
import ui.screen.enable
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.DialogConfirmPhoneCredentialBinding
import uz.i_tv.player.tv.ui.credentials.CredentialsVM
import uz.i_tv.player.domain.R as DomainR

class ConfirmPhoneCredentialBD : BaseBottomSheetDF(R.layout.dialog_confirm_phone_credential) {

    override var screenSize: BaseBottomSheetDF.SheetSizes = BaseBottomSheetDF.SheetSizes.FULLSCREEN

    private val binding by viewBinding(DialogConfirmPhoneCredentialBinding::bind)
    private val viewModel by viewModel<CredentialsVM>()

    private var callback: (() -> Unit)? = null

    /**
     * The handed callback is read first. Without it, if the argument is absent or isn't a
     * () -> Unit, a no-op is used, so a successful confirm still shows the toast and dismisses.
     */
    private val onYesClicked: () -> Unit by lazy {
        callback ?: requireArguments().getSerializable("ARG_CALLBACK")?.let {
            (it as? () -> Unit)
        } ?: {}
    }
    /**
     * A missing session id is sent to confirmCode and resendCode as an empty string.
     */
    private val sessionId by lazy { requireArguments().getString("session_id") }
    private val credentialValue by lazy { requireArguments().getString("credential_value") }

    /**
     * Seconds left, updated on every tick by truncating milliseconds, so 95,400 ms left stores 95;
     * each new timer starts from this value.
     */
    private var countdownSeconds = 120L
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set in onStop so that onStart knows the timer was cancelled and must be rebuilt.
     */
    private var countdownStopped = false

    // Format time unit so that if the time unit has less than two digits it will display 0 before it
    fun Long.formatTimeUnit(): String {
        return if (this <= 9) "0$this" else "$this"
    }

    /**
     * Shows the response message, then runs onYesClicked, then dismisses, in that order.
     */
    private fun collectData(result: Result<ResponseBaseModel<Any>>) = result.collect {
        showToastSuccess(it.message)
        onYesClicked()
        dismiss()
    }

    /**
     * Starts a fresh 120-second countdown, disables resend again, puts focus back on key_5 and
     * clears any partly typed code.
     */
    private fun collectResendSms(result: Result<Any>) = result.collect { data ->
        Log.d("ConfirmSMSFragment", String::class.java.simpleName + " " + "collectResendSms $data")
        // reset countdown start
        countdownSeconds = 120L
        // startCountDown replaces the reference, so without this cancel the old timer would keep
        // writing errorText and its onFinish would enable resend early.
        countDownTimer.cancel()
        startCountDown()
        binding.resend.disable()
        binding.keyboard.setFocusToKey(DomainR.id.key_5)
        binding.inputCode.text?.clear()
    }


    private fun onResendClicked(view: View) {
        lifecycleScope.launch {
            viewModel.resendCode(sessionId ?: "").collectLatest(::collectResendSms)
        }
    }

    private fun startCountDown() {
        // Runs countdownSeconds * 1000 ms with a tick each second; from 120 s the first tick sees
        // about 119,9xx ms, giving 1 minute and 119 % 60 = 59 seconds, shown as "01:59".
        countDownTimer = object : CountDownTimer(countdownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds = millisUntilFinished / 1000
                val minutes = millisUntilFinished / 60000
                val seconds = millisUntilFinished / 1000 % 60
                binding.errorText.text =
                    minutes.formatTimeUnit() + ":" + seconds.formatTimeUnit()
            }

            override fun onFinish() {
                // Zero keeps onStart from restarting a finished countdown.
                countdownSeconds = 0L
                binding.resend.enable()
                binding.resend.text = getString(DomainR.string.tv_resend)
            }
        }.start()
    }

    override fun initialize() {
        binding.messageText.text =
            getString(DomainR.string.label_sent_code_to_, credentialValue)
        startCountDown()

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit, but only a length of exactly five sends the code; the keyboard
            // stops at five, so each completed entry sends one request and retyping after a
            // backspace sends another.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null && text.length == 5) {
                    lifecycleScope.launch {
                        viewModel.confirmCode(sessionId ?: "", text.toString())
                            .collectLatest(::collectData)
                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {}
        })


        binding.resend.setOnClickListener {
            onResendClicked(it)
        }

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyBackSpaceClickListener() {
                // Drops the last character when more than one remains, otherwise clears; neither
                // result has five characters, so no request is sent.
                if (binding.inputCode.text?.length ?: 0 > 1) {
                    binding.inputCode.setText(binding.inputCode.text?.subSequence(0, binding.inputCode.text!!.length - 1)?.toString())
                } else binding.inputCode.text?.clear()
            }

            override fun onItemKeyClickListener(string: String) {
                val text = binding.inputCode.text
                if (text == null || text.length < 5) {
                    // Appending fires onTextChanged, so the press that brings the code to five
                    // digits also sends the confirm request.
                    text?.append(string)
                }
            }

            // Sends the same full code again, for example after an earlier attempt did not
            // succeed.
            override fun onItemKeyDoneClickListener() {
                val text = binding.inputCode.text
                if (text != null && text.length == 5) {
                    lifecycleScope.launch {
                        viewModel.confirmCode(
                            sessionId ?: "",
                            text.toString()
                        ).collectLatest(::collectData)
                    }
                }
            }

            override fun onLeftClickListener(view: View) {
                // Left from the keyboard reaches resend only after the countdown has enabled it.
                if (binding.resend.isEnabled) binding.resend.requestFocus()
            }

        })

        // Initial focus goes to key_5 on the keyboard.
        binding.keyboard.setFocusToKey(DomainR.id.key_5)

        // D-pad keys on the resend button are routed to dpadListener, which sends right presses
        // back to the keyboard.
        val keyListener = DpadKeyListener()
        binding.resend.setOnKeyListener(keyListener)
        keyListener.setListener(dpadListener)

    }

    // Moves focus from the resend button to the keyboard's backspace key on D-pad right
    private val dpadListener = object : DpadListener {
        override fun onDpadRightClickListener(view: View?) {
            when (view?.id) {
                R.id.resend -> {
                    binding.keyboard.setFocusToKey(DomainR.id.key_backspace)
                }
            }
        }

        override fun onDpadUpReturns(view: View?): Boolean = true

        override fun onDpadDownReturns(view: View?): Boolean = true

        override fun onDpadLeftReturns(view: View?): Boolean = true

        override fun onDpadRightReturns(view: View?): Boolean = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer touch the binding.
        countDownTimer.cancel()
    }

    /**
     * Cancelling here and restarting in onStart freezes the countdown while stopped; if it stops
     * at 80 seconds left, it resumes at 80.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer.cancel()
        countdownStopped = true
    }

    override fun onStart() {
        super.onStart()
        // Restarts only after a stop with time remaining; once onFinish has set zero, resend stays
        // enabled and no timer runs.
        if (countdownStopped && countdownSeconds > 0) {
            countDownTimer.cancel()
            startCountDown()
        }
        countdownStopped = false
    }

    companion object Launcher {
        fun BaseFragment.showDialog(
            sessionId: String,
            credentialValue: String,
            onYesClicked: () -> Unit
        ) {
            val fragmentTag = "ConfirmPhoneCredentialBD"
            // Skips opening when a sheet with this tag is already attached to this fragment's
            // childFragmentManager, so repeated calls show only one.
            if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
                val bd = ConfirmPhoneCredentialBD()
                val args = Bundle()
                // The callback is handed to the dialog directly; onYesClicked reads it before
                // falling back to the "ARG_CALLBACK" key.
                bd.callback = onYesClicked
                args.putString("session_id", sessionId)
                args.putString("credential_value", credentialValue)
                bd.arguments = args
                bd.show(childFragmentManager, fragmentTag)
            }
        }
    }
}
