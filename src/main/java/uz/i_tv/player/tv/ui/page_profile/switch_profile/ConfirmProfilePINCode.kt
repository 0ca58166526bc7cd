/*
 * A bottom-sheet dialog that takes a four-character profile PIN from an on-screen keypad and
 * checks it through MultiProfileVM. Keypad presses go into inputCode. When the text reaches four
 * characters, or done is pressed at four, a check starts, and its result goes to collectData,
 * which runs onPINCodeSuccess and closes the sheet. When pinCode is set, the back button starts a
 * reset chain instead: a reset request, a confirm dialog for the returned session, a new-PIN
 * dialog, then setProfilePIN and a success toast. The Launcher functions open one copy per
 * fragment manager, found by tag.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenConfirmProfilePinCodeBinding
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.CreateProfilePINCode.Companion.showInFragment
import uz.i_tv.player.tv.ui.page_profile.switch_profile.forgot_profile_pin.ConfirmForgotProfilePINCodeBD.Companion.showIn

/**
 * A null pinCode means the entered text is checked alone. A non-null pinCode is passed as the
 * first argument to the check, reset and set-PIN calls.
 */
class ConfirmProfilePINCode(
    private val pinCode: Int? = null,
    private val onPINCodeSuccess: () -> Unit = {}
) : BaseBottomSheetDF(R.layout.screen_confirm_profile_pin_code) {

    private val binding by viewBinding(ScreenConfirmProfilePinCodeBinding::bind)
    private val viewModel by viewModel<MultiProfileVM>()

    override fun initialize() {
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Every edit that reaches four characters starts a check at once. That includes
                // keypad input, because onItemKeyClickListener writes through append.
                if (s?.length == 4) {
                    // Two different view-model calls are chosen here, but both results go to the
                    // same collector.
                    if (pinCode == null) {
                        lifecycleScope.launch { viewModel.checkProfilePIN(s.toString()).collect(::collectData) }
                    } else {
                        lifecycleScope.launch {
                            viewModel.checkProfilePINByProfileID(pinCode, s.toString()).collect(::collectData)
                        }
                    }
                }
            }
        })

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onDownClickListener(view: View) {
                binding.backButton.requestFocus()
            }

            override fun onItemKeyBackSpaceClickListener() {
                // Backspace keeps all but the last character, so "123" becomes "12". One or zero
                // characters are cleared. Going from four characters to three never reaches four,
                // so it doesn't start a new check.
                if (binding.inputCode.text?.isNotEmpty() == true && binding.inputCode.text!!.length > 1) {
                    binding.inputCode.setText(
                        binding.inputCode.text?.subSequence(
                            0,
                            binding.inputCode.text!!.length - 1
                        ).toString()
                    )
                } else {
                    binding.inputCode.text?.clear()
                }
            }

            override fun onItemKeyClickListener(string: String) {
                // Input stops at four characters. Pressing a key at three characters gives four,
                // and the text watcher then starts the check.
                if (binding.inputCode.text == null || binding.inputCode.text!!.length < 4) binding.inputCode.append(string)
            }

            // This starts the same check the text watcher already started at four characters, so
            // pressing done can send a second request for the same code.
            override fun onItemKeyDoneClickListener() {
                binding.inputCode.text?.let {
                    if (it.length == 4) {
                        if (pinCode == null) lifecycleScope.launch {
                            viewModel.checkProfilePIN(it.toString()).collect(::collectData)
                        } else lifecycleScope.launch {
                            viewModel.checkProfilePINByProfileID(
                                pinCode,
                                it.toString()
                            ).collect(::collectData)
                        }
                    }
                }
            }
        })
        // The keypad opens with key_5 focused, so navigation starts in the middle of the grid.
        binding.keyboard.setFocusToKey(uz.i_tv.player.domain.R.id.key_5)
        binding.backButton.setOnClickListener {
            // When pinCode is null the back button does nothing. In neither case does it close the
            // sheet.
            if (pinCode != null) lifecycleScope.launch {
                viewModel.resetForgotProfilePINCode(pinCode).collect(::collectResetForgotProfilePINCode)
            }
        }
    }

    // Success handling for both check paths. The callback runs before dismiss, so the caller acts
    // while the sheet is still attached.
    private fun collectData(result: Result<ResponseBaseModel<Any>>) {
        result.collect {
            onPINCodeSuccess()
            dismiss()
        }
    }

    // The sessionId and credentialValue returned by the reset go into the confirm dialog. Only
    // that dialog's completion block opens the new-PIN screen.
    private fun collectResetForgotProfilePINCode(result: Result<CredentialSessionData>) {
        result.collect { sessionData: CredentialSessionData ->
            showIn(
                sessionData.sessionId,
                sessionData.credentialValue
            ) {
                // The new PIN chosen there is saved for the same pinCode. The null check repeats
                // inside the lambda because pinCode is a nullable constructor value.
                showInFragment { newPIN ->
                    if (pinCode != null) lifecycleScope.launch {
                        viewModel.setProfilePIN(
                            pinCode,
                            newPIN
                        ).collect(::collectSetPINCode)
                    }
                }
            }
        }
    }

    // Saving a new PIN shows only a toast. The sheet stays open and onPINCodeSuccess is not
    // called.
    private fun collectSetPINCode(result: Result<ProfileItemData>) {
        result.collect {
            showToastSuccess(getString(uz.i_tv.player.domain.R.string.success_))
        }
    }

    // The three launchers differ only in their receiver and fragment manager. Each skips showing
    // when a fragment tagged "ConfirmProfilePINCode" already exists, so repeated calls don't stack
    // sheets.
    companion object Launcher {
        fun BaseActivity.showInActivity(
            pinCode: Int?,
            onPINCodeSuccess: () -> Unit
        ) {
            // Activities use supportFragmentManager. The dialog and fragment launchers below use
            // childFragmentManager, so their tag check only sees that host's children.
            if (supportFragmentManager
                    .findFragmentByTag("ConfirmProfilePINCode") == null
            ) ConfirmProfilePINCode(
                pinCode,
                onPINCodeSuccess
            ).show(
                supportFragmentManager,
                "ConfirmProfilePINCode"
            )
        }

        fun BaseBottomSheetDF.showInDialog(
            pinCode: Int?,
            onPINCodeSuccess: () -> Unit
        ) {
            if (childFragmentManager
                    .findFragmentByTag("ConfirmProfilePINCode") == null
            ) ConfirmProfilePINCode(
                pinCode,
                onPINCodeSuccess
            ).show(
                childFragmentManager,
                "ConfirmProfilePINCode"
            )
        }

        fun BaseFragment.showInFragment(
            pinCode: Int?,
            onPINCodeSuccess: () -> Unit
        ) {
            if (childFragmentManager
                    .findFragmentByTag("ConfirmProfilePINCode") == null
            ) ConfirmProfilePINCode(
                pinCode,
                onPINCodeSuccess
            ).show(
                childFragmentManager,
                "ConfirmProfilePINCode"
            )
        }
    }
}
