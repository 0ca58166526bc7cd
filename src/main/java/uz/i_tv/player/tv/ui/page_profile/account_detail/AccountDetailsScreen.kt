/*
 * A TV profile page that shows the signed-in account and handles sign-out, profile and password
 * editing, phone change and PIN setup. On initialize it loads the profile, builds a Google sign-in
 * client and observes the view model's profile, sign-out, error and loading results. Clicks are
 * dispatched by view id; editing screens return through an activity-result launcher. D-pad keys
 * and back press move focus across the page. Sign-out clears stored session data and restarts at
 * the home activity.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.disable
import ui.screen.enable
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenAccountDetailsBinding
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_profile.account_detail.ConfirmLogoutBD.Companion.show as showConfirmLogout
import uz.i_tv.player.tv.ui.page_profile.account_detail.ConfirmPhoneCredentialBD.Launcher.showDialog as showConfirmPhoneCredential
import uz.i_tv.player.tv.ui.page_profile.account_detail.InputPhoneCredentialBD.Companion.show as showInputPhoneCredential
import uz.i_tv.player.tv.ui.page_profile.ProfileVM
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD.Companion.showInPage

class AccountDetailsScreen : BasePage(R.layout.screen_account_details) {

    /**
     * Built in initSignInClient during initialize; the sign-out observer relies on it already
     * being assigned.
     */
    private lateinit var signInClient: GoogleSignInClient

    private val binding by viewBinding(ScreenAccountDetailsBinding::bind)
    private val viewModel by viewModel<ProfileVM>()
    /**
     * Holds the last code returned by a launched screen; null until one returns.
     */
    private var resultCode: Int? = null

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCode = result.resultCode
            // The non-null assertion holds because resultCode was assigned just above; the code is
            // forwarded to the hosting activity.
            requireActivity().setResult(resultCode!!)

            // The profile is reloaded only when the returned code equals -1001 and the user is
            // still authorized.
            if (resultCode == -1001) {
                if (isAuthorized) viewModel.loadGetMe()
            }
        }

    override fun requestInitialFocus() {
        binding.actionButton.requestFocus()
    }

    /**
     * Back is handled like a left key press from the page and always consumed by returning true.
     */
    override fun onBackPressed(): Boolean {
        invokeLeftClickListener()
        return true
    }

    /**
     * Reloads the profile each time the page is shown again, so edits made elsewhere appear.
     */
    override fun onShown() {
        viewModel.loadGetMe()
    }

    override fun initialize() {
        hasFocusableView = true
        viewModel.loadGetMe()
        initSignInClient()

        viewModel.meResult.observe(viewLifecycleOwner) { model ->
            sharedPref.accountNumber = model?.accountNumber ?: -1
            // With email "a@b" and phone "123" the title is "a@b   ●   123"; without an email only
            // the phone is shown, and a null phone prints as "null".
            val titleStr = if(model?.email?.isNotEmpty() == true) {
                model.email + if(!model.phoneNumber.isNullOrEmpty()) "   \u25cf   ${model.phoneNumber}" else ""
            }else{
                model?.phoneNumber.toString()
            }
            binding.titleText.text = titleStr
            binding.subtitleText.text = model?.name
            binding.ratingText.text = model?.accountNumber.toString()
            binding.genreText.text = model?.balance
        }
        viewModel.signOutResult.observe(viewLifecycleOwner) { model ->
            sharedPref.clearTokens()
            sharedPref.device = null
            sharedPref.login = null
            sharedPref.accountName = null
            sharedPref.userName = null
            sharedPref.localPinCode = null
            sharedPref.localPinCodeActivited = false
            // Also signs out of the Google client, so the next Google sign-in is not silently
            // reused.
            signInClient.signOut()
            navigateToHome()
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                showToastError(error.message)
            }
        }
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) disable(binding.logOutBtn) else enable(binding.logOutBtn)
        }

        binding.actionButton.setOnKeyListener(this)
        binding.logOutBtn.setOnKeyListener(this)

        binding.actionButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.logOutBtn.setOnClickListener(this)
        binding.fourthButton.setOnClickListener(this)
    }

    private fun initSignInClient() {
        signInClient = GoogleSignIn.getClient(
            requireActivity(),
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestProfile().build()
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.logOutBtn -> {
                showConfirmLogout {
                    viewModel.clickSignOut()
                }
            }
            R.id.actionButton -> {
                activityLauncher.launch(Intent(this.requireActivity(), EditProfileScreen::class.java))
            }

            R.id.changePasswordBtn -> {
                activityLauncher.launch(Intent(this.requireActivity(), ChangePasswordScreen::class.java))
            }

            R.id.changePhoneBtn -> {
                // The input dialog returns a session id and credential value, which feed the
                // confirm dialog; confirming reloads the profile.
                showInputPhoneCredential @JvmSerializableLambda { sessionId, credentialValue ->
                    showConfirmPhoneCredential(sessionId, credentialValue) @JvmSerializableLambda {
                        viewModel.loadGetMe()
                    }
                }
            }

            R.id.setPinCodeBtn -> {
                // After a PIN is set, a success toast is shown and the app restarts at home.
                showInPage {
                    showToastSuccess(getString(DomainR.string.pin_code_sucsess_set))
                    navigateToHome()
                }
            }
        }
    }

    override fun onKeyListener(view: View?, keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Left from either edge button hands focus back through the base page's left-click
                // handler.
                if (view?.id == R.id.actionButton || view?.id == R.id.logOutBtn) {
                    invokeLeftClickListener()
                }
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (view?.id == R.id.actionButton) {
                    binding.firstButton.requestFocus()
                }
            }
        }
    }

    private fun navigateToHome(){
        startActivity(Intent(requireContext(), HomeActivity3::class.java))
        // Finishes this activity and those below it with the same affinity, so back cannot return
        // to the old session.
        ActivityCompat.finishAffinity(requireActivity())
    }
}
