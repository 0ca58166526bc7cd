/*
 * Collects a four-character PIN in a bottom sheet and saves it as the local PIN. A text watcher
 * keeps pinCode set only while exactly four characters are entered, and then enables and focuses
 * the confirm button; the keyboard Done action runs the same check. Confirm writes the PIN and an
 * activated flag through sharedPref, runs the caller's callback, then dismisses. Companion helpers
 * show at most one instance per fragment manager under a fixed tag.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.SetPinCodeDialogBinding

/**
 * The callback defaults to a no-op, so callers that don't need to be notified can omit it.
 */
class SetPinCodeBD(private val onSaveClicked: () -> Unit = {}) : BaseBottomSheetDF(R.layout.set_pin_code_dialog) {
    private val binding by viewBinding(SetPinCodeDialogBinding::bind)
    private var pinCode: String? = null

    override fun initialize() {
        // The keyboard request and focus run after a 200 ms pause in the fragment's lifecycle
        // scope, so they are skipped if that scope is cancelled first.
        lifecycleScope.launch {
            delay(200)
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            binding.inputCode.requestFocus()
        }

        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // A complete four-digit code unlocks the buttons
                    if (s.length == 4) {
                        // pinCode is only set at exactly four characters. Any other length
                        // clears it and disables confirm.
                        pinCode = s.toString()
                        // Reaching four characters hides the keyboard and moves focus to confirm,
                        // so the next key press lands on that button.
                        val inputMethodManager =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                        binding.confirmButton.isEnabled = true
                        binding.resendButton.isEnabled = true
                        binding.confirmButton.requestFocus()
                    } else {
                        pinCode = null
                        binding.confirmButton.isEnabled = false
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returning true consumes only the Done action, and other actions fall through to default
        // handling. The buttons are re-enabled only when a complete code is held.
        binding.inputCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
                if (pinCode != null) {
                    binding.confirmButton.isEnabled = true
                    binding.resendButton.isEnabled = true
                    binding.confirmButton.requestFocus()
                }
                true
            } else {
                false
            }
        }

        binding.confirmButton.setOnClickListener {
            // The storage calls run before onSaveClicked, and dismiss comes last.
            sharedPref.setLocalPinCode(pinCode)
            sharedPref.setLocalPinCodeActivited(true)
            onSaveClicked()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("SetPicCodeBD", "onDismiss: setPinCodeDismiss")
    }

    companion object {
        fun show(activity: BaseActivity, onSuccess: () -> Unit) = activity.showInActivity(onSuccess)
        fun BaseActivity.showInActivity(onSaveClicked: () -> Unit) {
            // The tag lookup stops a second dialog from opening in the same fragment manager. The
            // activity and page helpers use different managers, so each one checks only its own.
            if (supportFragmentManager.findFragmentByTag("SetPicCodeBD") == null) {
                SetPinCodeBD(onSaveClicked).show(supportFragmentManager, "SetPicCodeBD")
            }
        }

        fun BasePage.showInPage(onSaveClicked: () -> Unit) {
            if (childFragmentManager.findFragmentByTag("SetPicCodeBD") == null) {
                SetPinCodeBD(onSaveClicked).show(childFragmentManager, "SetPicCodeBD")
            }
        }
    }
}
