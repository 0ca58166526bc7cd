/*
 * Lets the user change their password on a TV screen. emailField and passwordField feed a save
 * button, which checks the input locally and then sends the current and new password to ProfileVM.
 * Three LiveData streams from the view model drive the outcome: loadingState toggles the button, a
 * passwordResult with code 200 shows its message and closes the screen, and any non-null error is
 * shown as a toast.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import ui.screen.disable
import ui.screen.enable

import org.koin.androidx.viewmodel.ext.android.viewModel

import uz.i_tv.player.data.model.user.RequestChangePasswordModel
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.databinding.ActivityChangePasswordBinding
import uz.i_tv.player.tv.ui.page_profile.ProfileVM

class ChangePasswordScreen : BaseActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private val viewModel: ProfileVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the soft keyboard when the field gains focus and hides it from the field's window
        // when focus leaves, so D-pad moves between controls open and close the keyboard.
        binding.emailField.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.emailField, InputMethodManager.SHOW_IMPLICIT)
            }else{
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

            }
        }
        // Uses the same keyboard show and hide handling as emailField.
        binding.passwordField.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus){
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.passwordField, InputMethodManager.SHOW_IMPLICIT)
            }else{
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)

            }
        }

        // The Done key moves focus on to passwordField. Returning false leaves the action
        // unconsumed, so the editor's default handling still runs.
        binding.emailField.setOnEditorActionListener{textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.passwordField.requestFocus()
            }
            false
        }

        // Done on this field jumps focus to saveBtn, so the user can submit without more D-pad
        // moves.
        binding.passwordField.setOnEditorActionListener{textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.saveBtn.requestFocus()
            }
            false
        }

        binding.saveBtn.setOnClickListener {
            // Rejects the submit if newPassword fails Utils.isValidPassword or currentPassword is
            // empty. Either case shows the error toast and sends no request.
            if ((!with(Utils) { newPassword.isValidPassword() } || currentPassword.isEmpty())) {
                showToastError(
                    getString(uz.i_tv.player.domain.R.string.tv_error_input_password_description)
                )
                return@setOnClickListener
            }
            viewModel.changePassword(
                RequestChangePasswordModel(
                    currentPassword,
                    newPassword
                )
            )
        }
        // Only a result with code 200 closes the screen. A null result or any other code is
        // ignored here.
        viewModel.passwordResult.observe(this){
            if (it?.code == 200){
                showToastSuccess(it.message.toString())
                finish()
            }
        }
        // Disables saveBtn while loadingState is true, which blocks repeated submits until the
        // request settles.
        viewModel.loadingState.observe(this){
            if (it){
                binding.saveBtn.disable()
            }else{
                binding.saveBtn.enable()
            }
        }
        viewModel.error.observe(this){
            if (it != null) {
                showToastError(it.message.toString())
            }
        }
    }

    /**
     * Both getters read the field text on each access, so the click handler sees what is typed at
     * that moment. currentPassword is read from emailField.
     */
    private val newPassword: String get() = binding.passwordField.text.toString()
    private val currentPassword: String get() = binding.emailField.text.toString()
}
