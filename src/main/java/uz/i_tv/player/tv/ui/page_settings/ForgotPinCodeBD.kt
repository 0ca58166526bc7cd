/*
 * Bottom sheet that lets a user who forgot their PIN confirm with a default code built from the
 * current date, then calls onChangeClick and closes. The entry is checked when the input reaches
 * four characters and again when the keyboard's Done action fires. A mismatch shows a short toast
 * and leaves the sheet open. The companion opens at most one instance, keyed by a fragment tag.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ForgotPinCodeBinding

class ForgotPinCodeBD(private val onChangeClick: () -> Unit = {}) :
    BaseBottomSheetDF(R.layout.forgot_pin_code) {
    private val binding by viewBinding(ForgotPinCodeBinding::bind)
    override fun initialize() {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1. On 7 March, month is 3 and day is 7, and the
        // padding below turns them into "0307".
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        // The default PIN is today's date in MMDD form
        val monthDay = "${if (month < 10) "0$month" else "$month"}${if (day < 10) "0$day" else "$day"}"
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Compares as soon as the new text is exactly four characters long, whether it was
                // typed or pasted; shorter or longer text is ignored here.
                if (s?.length == 4) {
                    if (binding.inputCode.text.toString() == monthDay) {
                        onChangeClick.invoke()
                        dialog?.dismiss()
                    } else {
                        Toast.makeText(requireActivity(), "Неверный пин-код по умолчанию", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // This second path lets Done trigger the same comparison, so a wrong code of any length
        // also gets the toast.
        binding.inputCode.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (binding.inputCode.text.toString() == monthDay) {
                    onChangeClick.invoke()
                    dialog?.dismiss()
                } else {
                    Toast.makeText(requireActivity(), "Неверный пин-код по умолчанию", Toast.LENGTH_SHORT).show()
                }
            }
            // Returning true consumes every editor action, not only Done.
            true
        }
    }

    companion object {
        /**
         * JvmName prevents a JVM clash with the extension below, which compiles to the same
         * show(FragmentActivity, Function0) signature; Java callers use showFor.
         */
        @JvmName("showFor") fun show(activity: FragmentActivity, onChangeClick: () -> Unit) = activity.show(onChangeClick)

        fun FragmentActivity.show(onChangeClick: () -> Unit) {
            // Shows nothing if a fragment with this tag is already attached, so repeated calls do
            // not stack sheets.
            if (supportFragmentManager.findFragmentByTag("SetPicCodeBD") == null) {
                ForgotPinCodeBD(onChangeClick).show(supportFragmentManager, "SetPicCodeBD")
            }
        }
    }
}
