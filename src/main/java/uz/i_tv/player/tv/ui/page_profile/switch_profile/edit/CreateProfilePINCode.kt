/*
 * Collects a four-character PIN in a bottom sheet driven by an on-screen keyboard and hands it to
 * the caller's callback. initialize connects the keyboard listener to pinView: key presses append,
 * backspace trims, and done passes the text on only when exactly four characters are present, then
 * closes the sheet. The companion extensions open the sheet from an activity or from another
 * bottom sheet under one fixed tag, so a second copy is not stacked while one is attached.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenCreateProfilePinCodeBinding

class CreateProfilePINCode(
    private val onPINCodeCreated: (code: String) -> Unit = {}
) : BaseBottomSheetDF(ResourceIds.screenCreateProfilePinCode) {

    private val binding by viewBinding(ScreenCreateProfilePinCodeBinding::bind)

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
                    // Longer text drops only its last character, e.g. "123" becomes "12"; a single
                    // character or an empty field goes to clear instead, which leaves the field
                    // empty.
                    if (text != null && text!!.length > 1) {
                        setText(text!!.subSequence(0, text!!.length - 1).toString())
                    } else {
                        text?.clear()
                    }
                }
            }

            override fun onItemKeyDoneClickListener() {
                binding.pinView.apply {
                    // Shorter entries are ignored and the sheet stays open, so the callback only
                    // ever gets a four-character string, and it runs before dismiss.
                    if (text != null && text!!.length == 4) {
                        onPINCodeCreated(text.toString())
                        dismiss()
                    }
                }
            }
        })
        // Starts keyboard focus on the key_5 key, so D-pad navigation begins from there when the
        // sheet opens.
        binding.keyboard.setFocusToKey(R.id.key_5)
    }

    companion object {
        fun BaseActivity.showInActivity(
            onPINCodeCreated: (code: String) -> Unit
        ) {
            // Shows nothing if a fragment with this tag is already in the activity's manager, so
            // repeated requests don't open duplicates.
            if (supportFragmentManager.findFragmentByTag("CreateProfilePINCode") == null) {
                CreateProfilePINCode(onPINCodeCreated).show(
                    supportFragmentManager,
                    "CreateProfilePINCode"
                )
            }
        }

        fun BaseBottomSheetDF.showInFragment(onPINCodeCreated: (code: String) -> Unit) {
            // The check uses the host sheet's childFragmentManager, so it only finds copies opened
            // from that same host and not copies shown directly in the activity.
            if (childFragmentManager.findFragmentByTag("CreateProfilePINCode") == null) {
                CreateProfilePINCode(onPINCodeCreated).show(
                    childFragmentManager,
                    "CreateProfilePINCode"
                )
            }
        }
    }
}
