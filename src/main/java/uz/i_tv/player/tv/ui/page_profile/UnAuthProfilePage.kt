/*
 * Lets a signed-out user log in from a TV profile page with a login and password, with a Google
 * account, or through AuthActivity for QR-code sign-in and sign-up. Every direct sign-in goes
 * through SignInTvVM, and its Result stream ends in collectSignIn, which saves the account to
 * sharedPref and runs onAuthSuccess. AuthActivity flows come back through authLauncher, which
 * passes the result code on to the host activity. D-pad keys move focus between the views by a
 * fixed map. A session-limit error shows SessionsDF and then repeats whichever sign-in
 * googleSignInResultPending points to.
 */
package uz.i_tv.player.tv.ui.page_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.LayoutIds
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.databinding.PageUnauthProfileBinding
import uz.i_tv.player.tv.ui.auth.AuthActivity
import uz.i_tv.player.tv.ui.auth.ForgotPasswordDialog
import uz.i_tv.player.tv.ui.auth.SignInTvVM
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

class UnAuthProfilePage : BasePage(LayoutIds.page_unauth_profile) {
    private val binding: PageUnauthProfileBinding by viewBinding(PageUnauthProfileBinding::bind)
    private val signInVm: SignInTvVM by viewModel()
    /**
     * Assigned only in setupGoogleClient, which initialize calls first, so it must run before any
     * Google click reads this lateinit field.
     */
    private lateinit var signInClient: GoogleSignInClient
    /**
     * Set by the host and stays null if never set, in which case a successful sign-in still saves
     * the account but notifies nobody.
     */
    private var onAuthSuccess: (() -> Unit)? = null

    fun setOnAuthSuccessListener(l: () -> Unit) {
        onAuthSuccess = l
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private val googleSignInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGoogleSignInResult(it)
        }

    private fun onGoogleSignInResult(activityResult: ActivityResult) {
        // Only RESULT_OK is parsed. Any other code, such as closing the account chooser, is only
        // logged.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data)
            // The complete listener runs on success and on failure. On failure getResult throws
            // and is caught there, so the error toast comes only from the failure listener.
            task.addOnCompleteListener { onGoogleSignInTaskComplete(task, it) }
                .addOnFailureListener { onGoogleSignInError(it) }
        } else {
            Log.d("ITV_SIGN_IN", "ERROR CODE: ${activityResult.resultCode}")
        }
    }

    private fun onGoogleSignInTaskComplete(
        task: Task<GoogleSignInAccount>,
        it: Task<GoogleSignInAccount>
    ) {
        try {
            Log.d(
                "googleSignInResultActivity",
                String::class.java.simpleName + " loginSocial"
            )

            // Throws ApiException when the task failed, which skips the server sign-in.
            val result = task.getResult(ApiException::class.java)
            // Runs in the fragment's lifecycleScope, so the collection is cancelled when that
            // scope ends.
            lifecycleScope.launch {
                signInVm.signInWithGoogle(
                    result.a0() ?: "",
                    result.D() ?: "",
                    result.M0()!!,
                    "google"
                ).collect { collectSignIn(it) }
            }
        } catch (e: ApiException) {
            // The failure listener reports the error
        }
    }

    private fun onGoogleSignInError(it: Exception) {
        showToastError(it.message)
    }


    /**
     * The base collect decides how each Result is handled. The lambda receives the account only
     * when collect passes it one.
     */
    private fun collectSignIn(result: Result<UserDataModel>) {
        collect(
            result = result,
        ) { account ->
            Log.d("ITV_SIGN_IN", account.login + " + " + account.name)
            // Logs the token saved earlier, because the new one is only fetched further down.
            Log.d("FCM", sharedPref.fcmToken.toString())
            sharedPref.login = account.login
            sharedPref.accountName = account.name
            sharedPref.authStatus = true
            // Initials: first letter of the name plus the letter after the first space
            val index = account.name?.indexOf(" ")
            // Example: "Ali Valiyev" gives index 3, so "A" + "V" = "AV". "Ali" has no space, so
            // the else branch gives "A". "Ali " has nothing after the space, so getOrNull returns
            // null and the result is "A". A null name gives a null index and a null userName.
            if (index != null && index != -1) {
                sharedPref.userName = account.name?.first()?.toString()?.uppercase() +
                        (account.name?.getOrNull(index + 1)?.toString()?.uppercase() ?: "")
            } else {
                sharedPref.userName = account.name?.firstOrNull()?.toString()?.uppercase()
            }
            // The token arrives asynchronously, usually after onAuthSuccess below has already run.
            // It is stored only if the task succeeded, so otherwise the old token stays.
            FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener { if (it.isSuccessful) sharedPref.fcmToken = it.result.token }
            onAuthSuccess?.invoke()

            // The toast depends on isAuthorized as it reads right after the callback, not on the
            // values just written.
            if (isAuthorized) {
                showToastSuccess("Authorized")
            } else {
                showToastError("Not Authorized")
            }
        }
    }

    /**
     * Shared by the QR-code and sign-up buttons. Both results come back to onAuthResult.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onAuthResult(it)
        }

    private fun onAuthResult(activityResult: ActivityResult) {
        // Every result code is passed on to the host activity, including cancellations.
        requireActivity().setResult(activityResult.resultCode)

        activityResult.resultCode.let {
            // Only -1001 counts as success here. Any other code is just passed on.
            if (it == -1001) {
                onAuthSuccess?.invoke()
                if (isAuthorized) {
                    showToastSuccess("Authorized")
                } else {
                    showToastError("Not Authorized")
                }
            }
        }
    }


    /**
     * The login is trimmed but the password is not, so spaces inside a password are kept. Both are
     * read at call time, so a session-limit retry uses what the fields hold then.
     */
    private fun loginText(): String = binding.etLoginUpUnauth.text.toString().trim()
    private fun passwordText(): String = binding.etPasswordUnauth.text.toString()

    // Lifecycle
    override fun initialize() {
        setupGoogleClient()

        binding.etLoginUpUnauth.maxLines = 1
        binding.etLoginUpUnauth.isSingleLine = true
        binding.etPasswordUnauth.maxLines = 1
        binding.etPasswordUnauth.isSingleLine = true

        binding.etPasswordUnauth.transformationMethod = PasswordTransformationMethod()
        // If the arguments carry a non-empty "mail_sign_up", the page signs in at once with it and
        // "new_password". A missing password becomes an empty string by the getString default.
        arguments?.let {
            if (it.getString("mail_sign_up", "").isNotEmpty()) {
                lifecycleScope.launch {
                    signInVm.signIn(
                        arguments?.getString("mail_sign_up", "")!!.trim(),
                        arguments?.getString("new_password", "")!!.trim(),
                    ).collect { collectSignIn(it) }
                }
            }
        }

        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after focus moves.
        binding.etLoginUpUnauth.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.etPasswordUnauth.requestFocus()
            }
            false
        }
        binding.etPasswordUnauth.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnLoginProfileUnauth.requestFocus()
                // Hides the keyboard once focus has moved to the login button, so the D-pad can
                // act on the button.
                val imm =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)
            }

            false
        }

        // This page is the key and click listener for all these views. The two edit texts get key
        // handling only.
        binding.btnQRCodeLoginUnauth.setOnKeyListener(this)
        binding.btnLoginGoogle.setOnKeyListener(this)
        binding.etLoginUpUnauth.setOnKeyListener(this)
        binding.etPasswordUnauth.setOnKeyListener(this)
        binding.btnLoginProfileUnauth.setOnKeyListener(this)
        binding.tvForgotPasswordProfileUnauth.setOnKeyListener(this)
        binding.btnSignUpUnauth.setOnKeyListener(this)

        binding.btnQRCodeLoginUnauth.setOnClickListener(this)
        binding.btnSignUpUnauth.setOnClickListener(this)
        binding.btnLoginGoogle.setOnClickListener(this)
        binding.btnLoginProfileUnauth.setOnClickListener(this)
        binding.tvForgotPasswordProfileUnauth.setOnClickListener(this)
    }


    override fun requestInitialFocus() {
        // Posting delays the focus request until the field's queued work has run, instead of
        // asking for focus mid-setup.
        binding.etLoginUpUnauth.post { focusLoginField() }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            TvIds.btnQRCodeLoginUnauth -> {
                // The "start_with_screen" extra picks AuthActivity's first screen. The sign-up
                // branch below differs only in its value.
                val intent = Intent(requireActivity(), AuthActivity::class.java).apply {
                    putExtra("start_with_screen", "sign_in_qr_code")
                }
                authLauncher.launch(intent)
            }

            TvIds.btnSignUpUnauth -> {
                val intent = Intent(requireActivity(), AuthActivity::class.java).apply {
                    putExtra("start_with_screen", "sign_up")
                }
                authLauncher.launch(intent)
            }

            TvIds.btnLoginProfileUnauth -> {
                // Both fields must be non-empty. A login made only of spaces counts as empty
                // because loginText trims it.
                if (loginText().isEmpty() || passwordText().isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        "Пожалуйста заполните поля!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // Cleared so a later session-limit retry repeats this password sign-in instead
                    // of the Google one.
                    googleSignInResultPending = false
                    lifecycleScope.launch {
                        signInVm.signIn(loginText(), passwordText())
                            .collect { collectSignIn(it) }
                    }
                }
            }

            TvIds.tvForgotPasswordProfileUnauth -> {
                val dialog = ForgotPasswordDialog()
                dialog.show(parentFragmentManager, "ForgotPasswordDialog")
            }

            TvIds.btnLoginGoogle ->{
                googleSignInResultPending = true
               // A Google account already signed in on the device is reused without showing the
               // chooser. Otherwise the chooser opens and its result goes to onGoogleSignInResult.
               val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
                if (account != null) {
                    lifecycleScope.launch {
                        signInVm.signInWithGoogle(
                            account.a0() ?: "",
                            account.D() ?: "",
                            account.M0()!!,
                            "google"
                        ).collect { collectSignIn(it) }
                    }
                }else{
                    val signInIntent = signInClient.signInIntent

                    googleSignInLauncher.launch(signInIntent)
                }
            }

        }
    }

    /**
     * The Google button sets this flag and the login button clears it. It picks which sign-in the session-limit retry below
     * repeats: Google when set, login and password otherwise.
     */
    private var googleSignInResultPending = false
    /**
     * A null or empty session list shows nothing and retries nothing. Otherwise the lambda given
     * to SessionsDF repeats the last sign-in: Google (cached account or chooser) or the current
     * field contents.
     */
    override fun onSessionLimitFullException(message: String?, data: List<*>?) {
        if (!data.isNullOrEmpty()) {
            SessionsDF.show(
                this, data,
            ) {
                if (googleSignInResultPending){
                    val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
                    if (account != null) {
                        lifecycleScope.launch {
                            signInVm.signInWithGoogle(
                                account.a0() ?: "",
                                account.D() ?: "",
                                account.M0()!!,
                                "google"
                            ).collect { collectSignIn(it) }
                        }
                    }else{
                        val signInIntent = signInClient.signInIntent

                        googleSignInLauncher.launch(signInIntent)
                    }
                }else{
                    lifecycleScope.launch {
                        signInVm.signIn(loginText(), passwordText()).collect(::collectSignIn)
                    }
                }
            }
        }
    }

    override fun onValidationErrorException(message: String?) {
        showToastError(message)
    }


    /**
     * Fixed focus map. Left from the fields, the login button or Google hands off to
     * invokeLeftClickListener. Left goes QR to login field, sign-up to forgot-password,
     * forgot-password to Google. Right goes fields to QR, Google to forgot-password,
     * forgot-password and login to sign-up. Other keys and unlisted views do nothing here.
     */
    override fun onKeyListener(v: View?, keyCode: Int) {
        val id = v?.id
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                when (id) {
                    TvIds.etLoginUpUnauth,
                    TvIds.etPasswordUnauth,
                    TvIds.btnLoginProfileUnauth,
                    TvIds.btnLoginGoogle -> {
                        invokeLeftClickListener()
                    }

                    TvIds.btnQRCodeLoginUnauth -> {
                        binding.etLoginUpUnauth.requestFocus()
                    }

                    TvIds.btnSignUpUnauth -> {
                        binding.tvForgotPasswordProfileUnauth.requestFocus()
                    }

                    TvIds.tvForgotPasswordProfileUnauth -> {
                        binding.btnLoginGoogle.requestFocus()
                    }
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                when (id) {
                    TvIds.etLoginUpUnauth,
                    TvIds.etPasswordUnauth,
                    -> {
                        binding.btnQRCodeLoginUnauth.requestFocus()
                    }

                    TvIds.btnLoginGoogle -> {
                        binding.tvForgotPasswordProfileUnauth.requestFocus()
                    }

                    TvIds.tvForgotPasswordProfileUnauth,
                    TvIds.btnLoginProfileUnauth
                    -> {
                        binding.btnSignUpUnauth.requestFocus()
                    }
                }
            }
        }
    }

    private fun focusLoginField() {
        binding.etLoginUpUnauth.requestFocus()
    }

    /**
     * Builds the sign-in options and binds the client to the host activity. The client's
     * signInIntent starts the chooser flow.
     */
    private fun setupGoogleClient() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.z)
            .b()
            .d()
            .build()
        signInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }
}
