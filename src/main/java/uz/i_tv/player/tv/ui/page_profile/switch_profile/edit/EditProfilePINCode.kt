/*
 * Collects a replacement four-character PIN in a bottom sheet driven by an on-screen keyboard and
 * passes it to onPINCodeEdited. The keyboard listener edits pinView directly: key presses append
 * up to four characters, backspace removes the last one, and done fires the callback and closes
 * the sheet only at exactly four. The companion extension shows it from an activity under a fixed
 * tag and skips the call if a copy is already attached.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenEditProfilePinCodeBinding

class EditProfilePINCode(
    private val onPINCodeEdited: (code: String) -> Unit = {}
) : BaseBottomSheetDF(ResourceIds.screenEditProfilePinCode) {

    private val binding by viewBinding(ScreenEditProfilePinCodeBinding::bind)

    override fun initialize() {
        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyClickListener(string: String) {
                binding.pinView.apply {
                    // The PIN code holds at most four characters
                    if (text == null || text!!.length < 4) setText(text?.append(string))
                }
            }

            override fun onItemKeyBackSpaceClickListener() {
                binding.pinView.apply {
                    // With two or more characters the last one is cut, e.g. "4821" becomes "482";
                    // with one or none the field is cleared.
                    if (text != null && text!!.length > 1) {
                        setText(text!!.subSequence(0, text!!.length - 1).toString())
                    } else {
                        text?.clear()
                    }
                }
            }

            override fun onItemKeyDoneClickListener() {
                binding.pinView.apply {
                    // Any length other than four leaves the sheet open and silent; at four the
                    // callback gets the text before dismiss runs.
                    if (text != null && text!!.length == 4) {
                        onPINCodeEdited(text.toString())
                        dismiss()
                    }
                }
            }
        })
        // Focus starts on the key_5 key, so D-pad navigation on the keypad begins there.
        binding.keyboard.setFocusToKey(R.id.key_5)
    }

    companion object {
        fun BaseActivity.showInActivity(
            onPINCodeEdited: (code: String) -> Unit
        ) {
            // Looks up the tag first, so a second request while the sheet is already showing is
            // ignored.
            if (supportFragmentManager.findFragmentByTag("EditProfilePINCode") == null) {
                EditProfilePINCode(onPINCodeEdited).show(
                    supportFragmentManager,
                    "EditProfilePINCode"
                )
            }
        }
    }
}
