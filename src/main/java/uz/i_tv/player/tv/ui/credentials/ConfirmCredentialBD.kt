/*
 * Shows a bottom-sheet dialog where the user enters a five-character verification code for a
 * credential. As soon as five characters are typed, the code is sent through CredentialsVM; on
 * success the caller's callback runs and the dialog closes. A two-minute countdown shows the time
 * left and enables the resend button when it ends. Resending restarts the countdown and disables
 * the button again. A shared D-pad listener moves focus between the code input and the resend
 * button, and the timer is cancelled when the view is destroyed.
 */
package uz.i_tv.player.tv.ui.credentials

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ui.screen.DpadCallback
import ui.screen.DpadKeyListener
import ui.screen.disable
import ui.screen.enable
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.databinding.DialogConfirmCredentialBinding

class ConfirmCredentialBD: BaseBottomSheetDF(LayoutIds.dialog_confirm_credential) {
    companion object Launcher {
        fun BaseActivity.show(
            sessionId: String, credentialValue: String, onYesClicked: () -> Unit
        ) {
            // The tag check stops a second dialog from stacking; if one is already showing, the
            // call does nothing and the new onYesClicked is dropped.
            if (supportFragmentManager.findFragmentByTag("ConfirmCredentialBD") == null) {
                val bd = ConfirmCredentialBD()
                val bundle = Bundle()
                // The callback is set as a field on the instance, not in the bundle, so a
                // recreated fragment sees it as null.
                bd.callback = onYesClicked
                bundle.putString("session_id", sessionId)
                bundle.putString("credential_value", credentialValue)
                bd.arguments = bundle
                bd.show(supportFragmentManager, "ConfirmCredentialBD")
            }
        }
    }

    private val binding by viewBinding(DialogConfirmCredentialBinding::bind)
    private val viewModel by viewModel<CredentialsVM>()

    private var callback: (() -> Unit)? = null

    /**
     * Resolved once, on first use: the direct callback, else a serializable under "ARG_CALLBACK",
     * else a no-op lambda.
     */
    private val onYesClicked: () -> Unit by lazy {
        callback ?: (requireArguments().getSerializable("ARG_CALLBACK") as? () -> Unit) ?: {}
    }

    private val sessionId: String? by lazy {
        requireArguments().getString("session_id")
    }

    private val credentialValue: String? by lazy {
        requireArguments().getString("credential_value")
    }

    /**
     * Counted by hand, apart from millisUntilFinished, and decremented on every tick; starting at
     * 120 makes the first display "02: 00".
     */
    private var secondsLeft = 120L

    private val timer = object : CountDownTimer(120 * 1000, 1000) { // 2 minutes, 1 sec interval
        override fun onTick(millisUntilFinished: Long) {
            val minutes = secondsLeft / 60
            val seconds = secondsLeft % 60
            if (millisUntilFinished < 0) onFinish()
            else {
                // Example: with secondsLeft at 75, minutes is 1 and seconds is 15, so the text
                // shows "01: 15".
                binding.timerText.text = "${twoDigits(minutes)}: ${twoDigits(seconds)}"
                secondsLeft--
            }
        }

        override fun onFinish() {
            binding.resendBtn.enable()
            binding.timerText.text = "00: 00"
        }
    }

    private fun twoDigits(value: Long): String {
        // Pads single digits, so 0 becomes "00" and 9 becomes "09".
        return if (value <= 9) "0$value" else "$value"
    }

    private fun collectData(result: Result) {
        collect(result) {
            // Runs only inside the block given to collect, so the callback and dismissal happen
            // just for the outcome that block handles.
            showToastSuccess(it.message)
            onYesClicked()
            dismiss()
        }
    }

    private fun collectResendSms(result: Result) {
        collect(result) { _ ->
            secondsLeft = 120L
            timer.start()
            binding.resendBtn.disable()
            binding.inputCode.requestFocus()
            Utils.showSoftKeyboard(this, binding.inputCode)
        }
    }

    /// LISTENERS

    private fun onResendClicked(view: View) {
        lifecycleScope.launch {
            // A null sessionId is sent as an empty string.
            viewModel.resendCode(sessionId ?: "").collect { collectResendSms(it) }
        }
    }

    override fun initialize() {
        binding.codeSentText.text = getString(
            uz.i_tv.player.domain.R.string.tv_label_verification_code_sent_to, credentialValue
        )
        timer.start()

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Triggers each time the text length becomes exactly 5, so deleting and retyping
                // the fifth character sends another request.
                if (s?.length == 5) {
                    lifecycleScope.launch {
                        viewModel.confirmCode(
                            sessionId ?: "", binding.inputCode.text.toString()
                        ).collect { collectData(it) }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        Utils.showSoftKeyboard(this, binding.inputCode)
        binding.inputCode.requestFocus()
        binding.resendBtn.setOnClickListener(::onResendClicked)

        val keyListener = DpadKeyListener()
        binding.resendBtn.setOnKeyListener(keyListener)
        binding.inputCode.setOnKeyListener(keyListener)

        // focusListener is a property initialized at construction, so it already exists when
        // initialize runs, even though it is declared below.
        keyListener.setCallback(focusListener)
    }

    private val focusListener = object : DpadCallback {
        // Back, left, right and center all return true, while up and down only move focus.
        override fun onBackPressed(view: View?): Boolean {
            return true
        }

        override fun onLeftPressed(view: View?): Boolean {
            return true
        }

        override fun onUpPressed(view: View?) {
            when (view?.id) {
                TvIds.resendBtn -> {
                    binding.inputCode.requestFocus()
                }
            }
        }

        override fun onRightPressed(view: View?): Boolean {
            return true
        }

        override fun onDownPressed(view: View?) {
            when (view?.id) {
                TvIds.inputCode -> {
                    // Focus can reach the resend button only after the countdown has enabled it;
                    // otherwise it stays on the input.
                    if (binding.resendBtn.isEnabled) binding.resendBtn.requestFocus()
                    else binding.inputCode.requestFocus()
                }
            }
        }

        override fun onCenterPressed(view: View?): Boolean {
            return true
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so no later onTick or onFinish touches the binding.
        timer.cancel()
        super.onDestroyView()
    }
}
