/*
 * Signs a user in on a TV screen with email and password or with a Google account, and opens the
 * phone sign-in, code sign-in and password-reset flows. initialize wires every button to onClick,
 * which validates input and collects the flow returned by AuthVM. Results go through
 * handleSignInResult or handleGoogleSignInResult. Google sign-in uses a cached account when one
 * exists; otherwise it opens the account picker through signInLauncher, and
 * handleGoogleAccountTask handles the picker's result. On success, tokens are saved to sharedPref
 * and the activity finishes with result code -1001. A session-limit error shows SessionsDF, whose
 * callback clicks the same button again to retry.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSignInViaEmailBinding
import uz.i_tv.player.tv.ui.auth.ForgotPasswordDialog
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

class SignInViaEmailFragment : BaseFragment(R.layout.screen_sign_in_via_email) {

    private val binding by viewBinding(ScreenSignInViaEmailBinding::bind)
    private val viewModel: AuthVM by viewModel()

    /**
     * Stays null until initialize calls configureGoogleSignIn, so the Google picker path relies on
     * initialize having run first.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    override fun initialize() {
        configureGoogleSignIn()
        binding.btnSignIn.setOnClickListener(this)
        binding.btnForgotPassword.setOnClickListener(this)
        binding.btnGoogleSignIn.setOnClickListener(this)
        binding.btnSignInViaPhone.setOnClickListener(this)
        binding.btnSignInViaCode.setOnClickListener(this)
        binding.etEmail.requestFocus()
    }

    /**
     * Asks for the account id and email on top of the default sign-in options; both the picker and
     * the Google client use these settings.
     */
    private fun configureGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestId()
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSignInViaCode -> {
                // Uses add with a back-stack entry, so this fragment stays underneath and Back
                // returns to it, unlike the phone flow below.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, SignInViaCodeFragment())
                    .addToBackStack("SignInViaCodeFragment")
                    .commit()
            }

            R.id.btnForgotPassword -> {
                ForgotPasswordDialog().show(parentFragmentManager, "ForgotPasswordDialog")
            }

            R.id.btnSignIn -> {
                // Email is checked before password, so when both are empty only the email error
                // appears; nothing is sent to the backend unless both fields have text.
                if (binding.etEmail.text.isNullOrEmpty()) {
                    binding.etEmail.error = getString(uz.i_tv.player.domain.R.string.tv_enter_email)
                    return
                } else if (binding.etPassword.text.isNullOrEmpty()) {
                    binding.etPassword.error = getString(uz.i_tv.player.domain.R.string.tv_enter_password)
                    return
                }
                // Each valid click starts a new collection of the sign-in flow, and every emitted
                // result goes to handleSignInResult.
                launch {
                    viewModel.signInWithEmail(
                        email = binding.etEmail.text.toString(),
                        password = binding.etPassword.text.toString(),
                        fcmToken = sharedPref.fcmToken.orEmpty()
                    ).collect(::handleSignInResult)
                }
            }

            R.id.btnSignInViaPhone -> {
                // Uses replace without a back-stack entry, so Back from the phone screen does not
                // return here.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, SignInViaPhoneFragment())
                    .commit()
            }

            R.id.btnGoogleSignIn -> {
                // If Google still has an account cached from an earlier sign-in, the picker is
                // skipped and that account's id and token go straight to the backend; missing
                // values are sent as empty strings.
                val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
                if (account != null) {
                    lifecycleScope.launch {
                        viewModel.signInWithSocials(
                            account.id.orEmpty(),
                            "google",
                            account.idToken.orEmpty(),
                            sharedPref.fcmToken.orEmpty()
                        ).collect { handleGoogleSignInResult(it) }
                    }
                } else {
                    val signInIntent = googleSignInClient?.signInIntent
                    signInLauncher.launch(signInIntent)
                }
            }
        }
    }

    private fun handleSignInResult(result: Result<AccessTokenData>) {
        // The error branch handles only SessionLimitFullException itself; every other error is
        // passed to checkError.
        collect(result = result, onError = {
            if (it.throwable is SessionLimitFullException) {
                val sessions = (it.throwable as SessionLimitFullException).sessions
                // With a null or empty session list, nothing is shown and the error is not passed
                // on.
                if (!sessions.isNullOrEmpty())
                    SessionsDF(sessions) {
                        // Re-running the button's click validates the fields again and resubmits
                        // the same email and password.
                        binding.btnSignIn.callOnClick()
                    }.show(parentFragmentManager, "SessionsDF")
            } else checkError(it)
        }) { data ->
            sharedPref.saveTokens(
                token = data.accessToken,
                refresh = data.refreshToken,
                expireAt = data.expireAt,
                accountNumber = data.accountNumber
            )
            // The launching activity receives -1001 as its result code before this activity
            // closes.
            requireActivity().setResult(-1001)
            requireActivity().finish()
        }
    }

    /**
     * Declared as a property so the launcher is registered while the fragment is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            GoogleSignIn
                .getSignedInAccountFromIntent(result.data)
                .addOnCompleteListener {
                    // The complete listener fires on both success and failure, so a failed task is
                    // logged twice: here and in the failure listener.
                    handleGoogleAccountTask(it)
                }
                .addOnFailureListener {
                    Log.d("ITV_SIGN_IN", "ERROR: " + it.message.toString())
                }
        } else {
            Log.d("ITV_SIGN_IN", "ERROR CODE: " + result.resultCode)
        }
    }

    private fun handleGoogleAccountTask(task: Task<GoogleSignInAccount>) {
        // task.result is read only after isSuccessful is checked, because reading it on a failed
        // task throws.
        if (task.isSuccessful) {
            lifecycleScope.launch {
                viewModel.signInWithSocials(
                    task.result.id.orEmpty(),
                    "google",
                    task.result.idToken.orEmpty(),
                    sharedPref.fcmToken.orEmpty()
                ).collect { handleGoogleSignInResult(it) }
            }
        } else {
            Log.d("ITV_SIGN_IN", "ERROR: " + task.exception?.message)
        }
    }

    private fun handleGoogleSignInResult(result: Result<AccessTokenData>) {
        collect(result = result, onError = {
            if (it.throwable is SessionLimitFullException) {
                val sessions = (it.throwable as SessionLimitFullException).sessions
                if (!sessions.isNullOrEmpty())
                    SessionsDF(sessions) {
                        // The retry clicks the Google button again, so it takes the cached-account
                        // path whenever getLastSignedInAccount returns an account.
                        binding.btnGoogleSignIn.callOnClick()
                    }.show(parentFragmentManager, "SessionsDF")
            } else checkError(it)
        }) { data ->
            sharedPref.saveTokens(
                token = data.accessToken,
                refresh = data.refreshToken,
                expireAt = data.expireAt,
                accountNumber = data.accountNumber
            )
            requireActivity().setResult(-1001)
            requireActivity().finish()
        }
    }
}
