/*
 * Signs a user in on a TV screen with email and password or with a Google account, and opens
 * QR-code sign-in, sign-up or forgot-password screens. initialize wires the inputs and buttons.
 * Each sign-in path collects a flow from SignInTvVM into collectSignIn, which on success stores
 * the account in sharedPref and finishes the activity. When onSessionLimitFullException receives
 * sessions, it shows the sessions dialog, whose callback repeats the path chosen by
 * googleSignInRequested. Email and password passed in the arguments start a sign-in at once.
 */
package uz.i_tv.player.tv.ui.auth

import android.app.Activity
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.databinding.ProfileUnauthScreenBinding
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF
import java.util.Locale

class ProfileUnauthFragment : BaseFragment(ResourceIds2.profile_unauth_screen) {

    /**
     * Assigned by initSignInClient as the first step of initialize; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signInClient: GoogleSignInClient

    private val signInViewModel: SignInTvVM by viewModel()

    private val binding by viewBinding { ProfileUnauthScreenBinding.bind(it) }

    /**
     * Both getters read the fields on every access, so a retry sends whatever is typed at that
     * moment. Only the email is trimmed, so spaces in the password are kept.
     */
    private val email get() = binding.inputOne.text.toString().trim()
    private val password get() = binding.inputTwo.text.toString()

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it is started, as the Activity Result API requires.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { r ->
        handleSignInResult(r)
    }

    override fun initialize() {
        initSignInClient()
        // With single-line fields, the Enter key raises the editor action handled by
        // onEmailEditorAction and onPasswordEditorAction instead of inserting a newline.
        binding.inputOne.maxLines = 1
        binding.inputOne.isSingleLine = true
        binding.inputTwo.maxLines = 1
        binding.inputTwo.isSingleLine = true
        binding.inputOne.requestFocus()
        binding.inputTwo.transformationMethod = PasswordTransformationMethod()

        // When "mail_sign_up" holds a non-empty value, the stored credentials are signed in
        // without user input. The arguments are non-null on this branch, so the `!!` calls cannot
        // fail; a missing "new_password" falls back to "".
        val accountNamDemo = arguments?.getString("mail_sign_up", "")
        if (accountNamDemo?.isNotEmpty() == true) {
            lifecycleScope.launch {
                signInViewModel.signIn(
                    arguments?.getString("mail_sign_up", "")!!.trim(),
                    arguments?.getString("new_password", "")!!.trim()
                ).collect { collectSignIn(it) }
            }
        }

        binding.inputOne.setOnEditorActionListener(this::onEmailEditorAction)
        binding.inputTwo.setOnEditorActionListener(this::onPasswordEditorAction)
        binding.layoutTwo.setOnClickListener(this::openQrCodeSignIn)
        binding.buttonTwo.setOnClickListener(this::openSignUp)
        binding.imageView.setOnClickListener(this::onGoogleSignInClick)
        binding.buttonOne.setOnClickListener(this::showForgotPassword)
        binding.layoutOne.setOnClickListener(this::onSubmitClick)
    }

    private fun onSubmitClick(view: View) {
        // A blank email or empty password only shows a toast, and no request is sent.
        if (email.isEmpty() || password.isEmpty()) Toast.makeText(
            requireContext(), "Пожалуйста заполните поля!", Toast.LENGTH_SHORT
        ).show()
        else lifecycleScope.launch {
            // Cleared before the call so that a session-limit retry resends the typed email and
            // password.
            googleSignInRequested = false
            signInViewModel.signIn(email, password).collect { collectSignIn(it) }
        }
    }

    private fun showForgotPassword(view: View) {
        val dialogForgotPassword = ForgotPasswordDialog()
        dialogForgotPassword.show(parentFragmentManager, "ForgotPasswordDialog")
    }

    private fun onGoogleSignInClick(view: View) {
        // Set before either branch so that a session-limit retry repeats the Google login.
        googleSignInRequested = true
        // A cached account skips the account picker and logs in directly. A missing email or
        // display name is sent as "".
        val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
        if (account == null) {
            val signInIntent = signInClient.signInIntent
            signInLauncher.launch(signInIntent)
        } else {
            lifecycleScope.launch {
                signInViewModel.loginSocial(
                    account.email ?: "", account.displayName ?: "", account.id!!, "google"
                ).collect { collectSignIn(it) }
            }
        }
    }

    private fun openSignUp(view: View) {
        // replace is committed without addToBackStack, so Back does not return to this screen.
        parentFragmentManager.beginTransaction()
            .replace(ResourceIds.container, SignUpFragment())
            .commit()
    }

    private fun openQrCodeSignIn(view: View) {
        parentFragmentManager.beginTransaction()
            .replace(ResourceIds.container, SignInWithQrCodeFragment())
            .commit()
    }

    /**
     * Decides which sign-in a session-limit retry repeats: true repeats the Google login, false
     * re-sends the email and password fields. It is set on Google click and cleared on email
     * submit or after a successful sign-in.
     */
    private var googleSignInRequested = false
    override fun onSessionLimitFullException(
        message: String?, sessions: List<SessionDataModel>?
    ) {
        super.onSessionLimitFullException(message, sessions)
        // A null or empty session list shows no dialog, and no retry happens.
        if (!sessions.isNullOrEmpty()) {
            // The callback repeats the last sign-in path and sends its result back through
            // collectSignIn.
            SessionsDF.show(this, sessions) {
                if (googleSignInRequested) {
                    val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
                    if (account == null) {
                        val signInIntent = signInClient.signInIntent
                        signInLauncher.launch(signInIntent)
                    } else {
                        lifecycleScope.launch {
                            signInViewModel.loginSocial(
                                account.email ?: "",
                                account.displayName ?: "",
                                account.id!!,
                                "google"
                            ).collect { collectSignIn(it) }
                            // Runs only after the loginSocial flow finishes collecting.
                            Log.d("ITV_SIGN_IN_GOOGLE_TEST", account.email + " + " + account.displayName)
                        }
                    }
                } else {
                    lifecycleScope.launch {
                        signInViewModel.signIn(email, password).collect { collectSignIn(it) }
                    }
                }
            }
        }
    }

    /**
     * Done moves focus to the submit layout and hides the keyboard. Returning false lets the
     * system also apply its default handling.
     */
    private fun onPasswordEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.layoutOne.requestFocus()
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager?
            if (imm != null) {
                imm.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
        return false
    }

    /**
     * Done moves focus from the email field to the password field; the sign-in itself is only sent
     * from the submit layout.
     */
    private fun onEmailEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.inputTwo.requestFocus()
        }
        return false
    }

    private fun initSignInClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestProfile().build()
        signInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun handleSignInResult(result: ActivityResult) {
        // Any result other than RESULT_OK is only logged, and no login is attempted.
        if (result.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // The completion listener runs on both success and failure. On failure, getResult
            // throws an ApiException that handleGoogleAccount catches, so the error reaches the
            // user only through the toast from the failure listener.
            task.addOnCompleteListener { handleGoogleAccount(task, it) }.addOnFailureListener { showSignInError(it) }
        } else Log.d("ITV_SIGN_IN", "ERROR CODE: " + result.resultCode)
    }

    private fun showSignInError(it: Exception) {
        showToastError(it.message)
    }

    /**
     * Both parameters receive the same task. The account is read from the first one.
     */
    private fun handleGoogleAccount(task: Task<GoogleSignInAccount>, it: Task<GoogleSignInAccount>) {
        try {
            Log.d(
                "googleSignInResultActivity", String::class.java.simpleName + " loginSocial"
            )
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            lifecycleScope.launch {
                signInViewModel.loginSocial(
                    account.email ?: "",
                    account.displayName ?: "",
                    account.id!!,
                    "google"
                ).collect { collectSignIn(it) }
            }
        } catch (e: ApiException) {
        }
    }

    /**
     * Validation messages from the base class are shown as a toast.
     */
    override fun onValidationErrorException(message: String?) {
        showToastError(message)
    }

    /**
     * On success, the initials are the first letter of the name plus the letter after its first
     * space, both uppercased. For example, "ali valiyev" has its first space at index 3 and gives
     * "AV". "Ali", or "Ali " with a trailing space, gives "A". A null or empty name stores null.
     */
    private fun collectSignIn(result: Result<UserDataModel>) {
        // After storing the login, name and auth flag, the code asks Firebase Installations for a
        // token, which is saved only if that task succeeds; this may happen after the activity
        // finishes. The activity then gets result code -1001 and finishes, and
        // googleSignInRequested is reset.
        collect(result, onSuccess = {
            Log.d("ITV_SIGN_IN", it.login + " + " + it.name)
            Log.d("FCM", "${sharedPref.fcmToken != null}")
            sharedPref.login = it.login
            sharedPref.accountName = it.name
            sharedPref.authStatus = true
            // Initials: first letter of the name plus the letter after the first space
            val name = it.name
            name?.indexOf(" ").also { index ->
                if (name == null || index == null || index == -1 || index == name.length - 1) sharedPref.userName =
                    name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT)
                else sharedPref.userName = (name.first().toString().uppercase(Locale.ROOT)
                        + name[index + 1].toString().uppercase(Locale.ROOT))
            }

            FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener { task ->
                if (task.isSuccessful) sharedPref.fcmToken = task.result.token
            }
            requireActivity().setResult(-1001)
            requireActivity().finish()
            googleSignInRequested = false
        })
    }
}
