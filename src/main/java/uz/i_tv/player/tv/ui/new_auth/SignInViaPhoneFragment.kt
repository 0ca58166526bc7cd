/*
 * Runs the phone-number sign-in screen, driven by an on-screen keyboard and the D-pad. Keys typed
 * on the keyboard build a masked phone number. Done sends the unmasked digits to AuthVM, and the
 * reply opens an SMS or PIN confirmation screen. Three panels lead to Google, email and code
 * sign-in. D-pad moves pass focus between keyboard keys and panels. Google sign-in sends the
 * account id, email and stored Firebase installation token to AuthVM, saves the returned tokens
 * and finishes the activity. initialize must run before any panel click, because it builds
 * signInClient.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.SessionLimitFullException
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.R.id.key_3
import uz.i_tv.player.domain.R.id.key_6
import uz.i_tv.player.domain.R.id.key_9
import uz.i_tv.player.domain.R.id.key_done
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenSignInViaPhoneBinding
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF

class SignInViaPhoneFragment : BaseFragment(R.layout.screen_sign_in_via_phone) {

    private val binding by viewBinding(ScreenSignInViaPhoneBinding::bind)

    private val viewModel: AuthVM by viewModel()
    /**
     * Assigned only in initGoogleClient, called from initialize; a right-panel click with no
     * cached account before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var signInClient: GoogleSignInClient

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A non-OK result code is only logged.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                task.addOnCompleteListener {
                    Log.d("googleSignInResultActivity", "${String::class.java.simpleName} loginSocial")
                    try {
                        // getResult rethrows the task's failure as ApiException, which is
                        // swallowed here; the failure listener below shows the message as a toast
                        // instead.
                        val account = task.getResult(ApiException::class.java)
                        lifecycleScope.launch {
                            // A null id, email or token is sent as an empty string rather than
                            // aborting the request.
                            viewModel.signInWithSocials(
                                account.id ?: "",
                                "google",
                                account.email ?: "",
                                sharedPref.fcmToken ?: ""
                            ).collect {
                                collectSignInGoogle(it)
                            }
                        }
                    } catch (_: ApiException) {
                    }
                }
                    .addOnFailureListener {
                        showToastError(it.message)
                    }
            } else Log.d("ITV_SIGN_IN", "ERROR CODE: " + result.resultCode)
        }

    override fun initialize() {
        /**
         * Fetch and save the Firebase installation token when none is stored yet
         */
        if (sharedPref.fcmToken.isNullOrEmpty()) {
            // getToken(false) does not force a refresh, so a still-valid cached token is returned.
            // The call is asynchronous, so a Google sign-in made right after the screen opens may
            // still send an empty token.
            FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener {
                if (it.isSuccessful) {
                    sharedPref.fcmToken = it.result.token
                    Log.d("FCM", "token saved")
                }
            }.addOnFailureListener {
                it.printStackTrace()
            }
        }
        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {

            override fun onItemKeyClickListener(string: String) {
                // Appends the key to the current text and sets it again, so the mask formats the
                // new character.
                binding.maskInput.setText(binding.maskInput.text?.append(string))
            }

            override fun onItemKeyBackSpaceClickListener() {
                // Backspace works on the raw digits: unMasked "99890" becomes "9989", and setText
                // reapplies the mask. Empty input is ignored.
                if (binding.maskInput.unMasked.isNotEmpty()) {
                    binding.maskInput.setText(
                        binding.maskInput.unMasked.substring(
                            0,
                            binding.maskInput.unMasked.length - 1
                        )
                    )
                }
            }

            override fun onItemKeyDoneClickListener() {
                // Nothing is sent while no digit has been typed.
                if (binding.maskInput.unMasked.isNotEmpty()) {
                    launch {
                        viewModel.signInWithPhoneNumber(binding.maskInput.unMasked)
                            .collect { collectSignIn(it) }
                    }
                }
            }

            override fun onRightClickListener(view: View) {
                // Only these keys hand focus to a panel on a right press. Any other key gets no
                // reaction here.
                when (view.id) {
                    key_3 -> binding.footerPanel.requestFocus()
                    key_9, key_6 -> binding.rightPanel.requestFocus()
                    key_done -> binding.leftPanel.requestFocus()
                }
            }
        })
        /** Google auth **/
        initGoogleClient()
        // The fragment itself is the click listener, and onClick routes by view id.
        binding.rightPanel.setOnClickListener(this)
        binding.leftPanel.setOnClickListener(this)
        binding.footerPanel.setOnClickListener(this)
        /**
         * set up dpad key listener
         */
        val keyListener = DpadKeyListener()
        keyListener.setListener(dpadListener)
        // One DpadKeyListener serves all three panels; dpadListener tells them apart by view id.
        binding.footerPanel.setOnKeyListener(keyListener)
        binding.rightPanel.setOnKeyListener(keyListener)
        binding.leftPanel.setOnKeyListener(keyListener)

        // Initial focus is key_9, the key whose right press leads to the Google panel.
        binding.keyboard.setFocusToKey(key_9)


    }

    /**
     * Only success is handled here; errors go through collect's default handling. The bundle
     * carries the session id and the masked, formatted phone number.
     */
    private fun collectSignIn(it: Result<SessionPhoneResponseData>) {
        collect(
            it,
            onSuccess = {
                val bundle = Bundle().apply {
                    putString("SESSION_ID", it.sessionId)
                    putString("PHONE_NUMBER", binding.maskInput.masked)
                }
                when (it.verificationType) {
                    "sms" -> {
                        // add rather than replace keeps this screen under the confirmation screen,
                        // so Back returns to the typed number. A verificationType other than "sms"
                        // or "pin" opens nothing.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(R.id.fragmentContainer, ConfirmSMSFragment::class.java, bundle)
                            .addToBackStack("ConfirmSMSFragment").commit()
                    }

                    "pin" -> {
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(R.id.fragmentContainer, ConfirmPINCodeFragment::class.java, bundle)
                            .addToBackStack("ConfirmPINCodeFragment").commit()
                    }
                }

            }
        )
    }

    private fun collectSignInGoogle(it: Result<AccessTokenData>) {
        collect(
            it,
            onError = { errorModel ->
                if (errorModel.throwable is SessionLimitFullException) {
                    val ex = errorModel.throwable as SessionLimitFullException
                    val sessions = ex.sessions
                    if (!sessions.isNullOrEmpty()) {
                        SessionsDF(
                            sessions
                        ) { binding.rightPanel.callOnClick() }
                            .show(parentFragmentManager, "SessionsDF")
                    }
                } else {
                    // Success saves the tokens before setResult(-1001) and finish, so the caller
                    // can read them once the activity closes.
                    checkError(errorModel)
                }
            },
            onSuccess = {
                sharedPref.saveTokens(
                    it.accessToken, it.refreshToken, it.expireAt, it.accountNumber
                )
                requireActivity().setResult(-1001)
                requireActivity().finish()
            }
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rightPanel -> {
                // A cached Google account skips the account chooser and goes straight to AuthVM.
                val account = GoogleSignIn.getLastSignedInAccount(requireActivity())
                if (account != null) lifecycleScope.launch {
                    viewModel.signInWithSocials(
                        account.id ?: "",
                        "google",
                        account.email ?: "",
                        sharedPref.fcmToken ?: ""
                    ).collect {
                        collectSignInGoogle(it)
                    }
                }
                else signInLauncher.launch(signInClient.signInIntent)
            }

            // Email sign-in is added on top of this screen, so this screen stays in the container.
            R.id.leftPanel -> {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer, SignInViaEmailFragment())
                    .addToBackStack("SignInViaEmailFragment")
                    .commit()

            }

            // replace, unlike the other panels, removes this screen from the container; only the
            // back stack entry brings it back.
            R.id.footerPanel -> {
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, SignInViaCodeFragment())
                    .addToBackStack("SignInViaCodeFragment")
                    .commit()
            }
        }
    }

    /**
     * Initialized when the fragment is constructed, so it is already set when initialize passes it
     * to the key listener despite being declared later.
     */
    private val dpadListener = object : DpadListener {
        override fun onDpadLeftClickListener(v: View?) {
            when (v?.id) {
                R.id.footerPanel -> {
                    // Each panel sends left focus back to the key that reaches it on a right
                    // press: footer to key_3, right panel to key_9, left panel to key_done.
                    binding.keyboard.setFocusToKey(key_3)
                }

                R.id.rightPanel -> {
                    binding.keyboard.setFocusToKey(key_9)
                }

                R.id.leftPanel -> {
                    binding.keyboard.setFocusToKey(key_done)
                }
            }
        }

        override fun onDpadLeftReturns(v: View?): Boolean {
            // Returns true for every view; how DpadKeyListener uses the value is decided there.
            return true
        }
    }

    private fun initGoogleClient() {
        // Only email and profile are requested, with no ID token or server auth code, so the
        // account id and email are all the backend receives.
        val gso = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestProfile().build()
        signInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }
}
