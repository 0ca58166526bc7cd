/*
 * Asks for the code sent to an email during sign-up and submits it through the shared sign-up view
 * model, whose loading flag and errors are shown here. A local flag drives a 60 second countdown
 * that keeps the resend button disabled. The countdown starts when the screen opens and again
 * after each resend, and onStop clears it. When the confirmation result has code 200, the email
 * sign-in screen replaces this one with the same email and password, and a registration-complete
 * event goes to two analytics trackers.
 */
package uz.i_tv.player.tv.ui.auth

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.kochava.tracker.events.EventType
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.kochava.tracker.events.Event
import ui.screen.disable
import ui.screen.enable
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.databinding.ConfirmCodeForSignUpScreenBinding

class ConfirmEmailFragment : BaseFragment(uz.i_tv.player.tv.R.layout.confirm_code_for_sign_up_screen) {
    private val binding by viewBinding(ConfirmCodeForSignUpScreenBinding::bind)
    /**
     * NONE skips locking, so this must be read only from the main thread, as the callbacks here
     * do.
     */
    private val signUpViewModel: SignUpVM by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<SignUpVM>()
    }
    private val progressDialog by lazy { with(Utils) { createProgressDialog() } }
    private var email: String? = null
    private var newPassword: String? = null
    private val loadingState = MutableLiveData<Boolean>()
    private lateinit var timeHandler: CountDownTimer

    /**
     * Submits only on the Done action with a non-empty field; if email is null, nothing is sent.
     * Returning false lets the default handling of the action still run.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding.etCode.text?.isNotEmpty() == true) {
                lifecycleScope.launch {
                    email?.let {
                        signUpViewModel.confirmEmail(it, binding.etCode.text.toString().trim())
                    }
                }
            } else Toast.makeText(requireContext(), "Empty text", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun onResendClicked(it: View) {
        // A null email is sent as an empty string. Setting the flag to true builds a new countdown
        // and disables the button again.
        signUpViewModel.resendCode(email ?: "")
        loadingState.value = true
        binding.etCode.requestFocus()
    }

    override fun initialize() {
        // With no arguments these stay null; a missing key gives an empty string.
        email = arguments?.getString("mail_sign_up", "")
        newPassword = arguments?.getString("new_password", "")
        loadingState.value = true
        binding.tvEmail.text =
            getString(R.string.tv_label_verification_code_sent_to, email)

        signUpViewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) progressDialog.show() else progressDialog.dismiss()
        }

        signUpViewModel.error.observe(viewLifecycleOwner) {
            var errorMessage =
                if (it.code == 0 || it.code == 422) it.message else "${it.code}: ${it.message}"
            if (it.code == 422) showToastError(this, errorMessage)
            else showToastError(this, errorMessage)
        }

        // While true, a 60 second countdown runs and the resend button stays disabled
        loadingState.observe(viewLifecycleOwner) {
            if (it == true) {
                // Runs for 60000 ms with a tick every 1000 ms. Each true value builds and starts a
                // new timer in this field.
                timeHandler = object : CountDownTimer(60000, 1000) {
                    override fun onFinish() {
                        loadingState.value = false
                        binding.timer.hide()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val timeRemaining = millisUntilFinished / 1000
                        // Shows whole seconds left: 45300 ms gives 45, and a full 60 would show as
                        // 0 because of the modulo.
                        binding.timer.text = (timeRemaining % 60).toString()
                    }
                }
                timeHandler.start()
                binding.timer.show()
                binding.resendBtn.disable()
            } else if (it == false) {
                binding.timer.hide()
                binding.resendBtn.enable()
            }
        }

        binding.resendBtn.setOnClickListener { onResendClicked(it) }
        binding.etCode.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
        signUpViewModel.confirmResult.observe(viewLifecycleOwner) {
            // A value that is not a ResponseBaseModel gives null and, like any code other than
            // 200, does nothing.
            when ((it as? ResponseBaseModel<*>)?.code) {
                200 -> {
                    showToastSuccess(this, "Success")
                    val fr = SignInWithEmail()
                    val bundle = Bundle()
                    bundle.putString("mail_sign_up", email)
                    bundle.putString("new_password", newPassword)
                    fr.arguments = bundle
                    parentFragmentManager.beginTransaction()
                        .replace(uz.i_tv.player.tv.R.id.container, fr).commit()
                    Event.buildWithEventType(EventType.REGISTRATION_COMPLETE).send()
                    val bundleFirebase = Bundle()
                    bundleFirebase.putString("email", email)
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("complete_registration", bundleFirebase)
                }
            }
        }
    }

    override fun onStop() {
        // Setting false re-enables the button and hides the timer. Cancelling stops the ticks
        // while the screen is not visible.
        loadingState.value = false
        timeHandler.cancel()
        super.onStop()
    }
}
