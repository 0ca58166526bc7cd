/*
 * Signs a user in on a TV screen with an email and password, either right away from sign-up
 * arguments or when Done is pressed on the password field. Both paths save the credentials in
 * lastEmail and lastPassword, then collect vm.signIn inside lifecycleScope and pass each result to
 * collectSignIn. On success the account details and initials go into sharedPref and the host
 * activity finishes with a result code. When the session limit is reached, the override shows a
 * session list dialog and retries with the saved credentials, while focus listeners show or hide
 * the soft keyboard.
 */
package uz.i_tv.player.tv.ui.auth

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.SignInScreenBinding
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

class SignInWithEmail : BaseFragment(R.layout.sign_in_screen) {

    private val vm by viewModel<SignInTvVM>()
    private val binding: SignInScreenBinding by viewBinding(SignInScreenBinding::bind)
    /**
     * The email is trimmed on every read but the typed password is not, so spaces around a
     * password are sent as typed.
     */
    private val email get() = binding.firstEditText.text.toString().trim()
    private val password get() = binding.secondEditText.text.toString()
    /**
     * These hold the credentials of the most recent attempt so the session limit retry can resend
     * them; they stay empty until an attempt starts.
     */
    private var lastEmail = ""
    private var lastPassword = ""

    override fun initialize() {

        binding.firstEditText.maxLines = 1
        binding.firstEditText.isSingleLine = true
        binding.secondEditText.maxLines = 1
        binding.secondEditText.isSingleLine = true

        binding.firstEditText.requestFocus()

        // Automatic sign-in runs only when "mail_sign_up" is present and non-empty. A missing
        // "new_password" falls back to an empty string, and both values are trimmed here.
        if (arguments?.getString("mail_sign_up", "")?.isNotEmpty() == true) {

            val signUpEmail = arguments?.getString("mail_sign_up", "")!!.trim()
            val signUpPassword = arguments?.getString("new_password", "")!!.trim()
            lastEmail = signUpEmail
            lastPassword = signUpPassword
            lifecycleScope.launch {
                vm.signIn(
                    signUpEmail,
                    signUpPassword
                ).collect { collectSignIn(it) }
            }
        }

        // Checked shows the password as plain text and unchecked masks it again.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                binding.secondEditText.transformationMethod = SingleLineTransformationMethod()
            } else {
                binding.secondEditText.transformationMethod = PasswordTransformationMethod()
            }

            // Keeps the cursor at the end of the text after the display mode changes, or at 0 if
            // there is no text.
            binding.secondEditText.setSelection(binding.secondEditText.text?.length ?: 0)
        }

        // Focus on a field asks for the soft keyboard, and losing focus hides it through the
        // field's window token.
        binding.firstEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm!!.showSoftInput(binding.firstEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        binding.secondEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm!!.showSoftInput(binding.secondEditText, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }

        binding.firstEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.secondEditText.requestFocus()
            }
            // Returning false tells the framework the action was not consumed here, so its default
            // handling still runs.
            return@setOnEditorActionListener false
        }

        binding.secondEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // Because email is trimmed, an email of only spaces counts as empty, but a
                // password of only spaces passes this check.
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(requireContext(), "Empty params", Toast.LENGTH_SHORT).show()
                } else {
                    lastEmail = email
                    lastPassword = password
                    lifecycleScope.launch {
                        vm.signIn(email, password).collect { collectSignIn(it) }
                    }
                }
            }
            return@setOnEditorActionListener false
        }

        binding.button.setOnClickListener {
            ForgotPasswordDialog().show(parentFragmentManager, "ForgotPasswordDialog")
        }
    }

    /**
     * Only the success branch is supplied here; other result states go to the inherited collect.
     */
    private fun collectSignIn(it: Result<UserDataModel>) = collect(it, onSuccess = { d ->
        Log.d("ITV_SIGN_IN", "${d.login} + ${d.name}")
        // Only whether a push token exists is logged, never the token itself
        Log.d("FCM", "token set: ${sharedPref.fcmToken != null}")
        sharedPref.login = d.login
        sharedPref.accountName = d.name
        sharedPref.authStatus = true
        val name = d.name
        val spaceIndex = name?.indexOf(" ")
        // Initials: first letter of the first two words, or of the only word
        sharedPref.userName = if (name != null && spaceIndex != null && spaceIndex != -1) {
            // For "Ali Valiyev" the space is at index 3, so this gives "A" + "V" = "AV". For "Ali
            // " there is no character at index 4, so the second part is "" and the result is "A".
            name.first().toString().uppercase() + (name.getOrNull(spaceIndex + 1)?.toString()?.uppercase() ?: "")
        } else {
            // A null or empty name stores no initials.
            name?.firstOrNull()?.toString()?.uppercase()
        }
        requireActivity().setResult(-1001)
        requireActivity().finish()
    })

    override fun onSessionLimitFullException(login: String?, list: List<SessionDataModel>?) {
        if (list.isNullOrEmpty()) return
        // An empty or null session list returns without showing the dialog. Otherwise sign-in is
        // retried with the credentials of the last attempt when the dialog's callback runs.
        SessionsDF.show(this, list) { lifecycleScope.launch { vm.signIn(lastEmail, lastPassword).collect { collectSignIn(it) } } }
    }
}
