/*
 * Shows a bottom sheet that asks for a four-character PIN and reports the outcome to the caller
 * through onDismiss. Once the first layout pass finishes, it shows the soft keyboard and focuses
 * the PIN field. From then on, every edit is checked, and once the text reaches four characters it
 * is compared with sharedPref.localPinCode. The forgot button hands control to ForgotPinCodeBD and
 * closes this sheet. The companion show functions add only one sheet under the "SetPinCodeBD" tag
 * at a time.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.binding.PinCodeEntryBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.ResourceIds2
import uz.i_tv.player.tv.ui.page_settings.ForgotPinCodeBD

/**
 * The onDismiss callback gets true on a matching PIN and false on each mismatch, and the sheet
 * stays open after a mismatch.
 */
class EnterPinCodeBD(
    private val onDismiss: (Boolean) -> Unit = {},
    private val onForgotPinCode: () -> Unit = {}
) : BaseBottomSheetDF(ResourceIds2.pin_code_entry) {

    private val binding by viewBinding(PinCodeEntryBinding::bind)

    override fun initialize() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout callback, so the keyboard and
                // focus step runs only once and not on every later relayout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                lifecycleScope.launch {
                    // The 200 ms wait lets the sheet settle before the keyboard is requested; the
                    // launch is tied to lifecycleScope, so it is cancelled if the lifecycle ends
                    // first.
                    delay(200)
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.pinView, InputMethodManager.SHOW_IMPLICIT)


                    binding.pinView.requestFocus()
                }
            }
        })
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only a length of exactly four triggers a check, so shorter input is ignored and
                // input that grows past four characters is never checked.
                if (text?.length == 4) {
                    if (text.toString() == sharedPref.localPinCode) {
                        onDismiss.invoke(true)
                        dismiss()
                    } else {
                        // The caller is told about each failed attempt, but the entered text is
                        // not cleared here.
                        onDismiss.invoke(false)
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.uncorrect_pin_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The forgot flow is opened only while an activity is attached, and this sheet is
        // dismissed in either case.
        binding.button.setOnClickListener {
            activity?.let { activity ->
                ForgotPinCodeBD.show(activity) {
                    onForgotPinCode.invoke()
                }
            }
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Java callers see this as showFor, and it forwards to the BaseActivity extension below.
         */
        @JvmName("showFor") fun show(activity: BaseActivity, onDismiss: (Boolean) -> Unit, onForgotPinCode: () -> Unit = {}) = activity.show(onDismiss, onForgotPinCode)

        fun BaseActivity.show(onDismiss: (Boolean) -> Unit, onForgotPinCode: () -> Unit) {
            // The tag lookup stops a second sheet from being added while one with the same tag is
            // still in the fragment manager.
            if (this.supportFragmentManager.findFragmentByTag("SetPinCodeBD") == null) {
                EnterPinCodeBD(onDismiss, onForgotPinCode).show(
                    this.supportFragmentManager,
                    "SetPinCodeBD"
                )
            }
        }
    }
}
