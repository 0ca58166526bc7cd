/*
 * Lets the user edit a profile name in a bottom sheet with an on-screen keyboard, starting from
 * the name passed in. initialize puts that name in searchInput and sends keyboard events to it.
 * Done hands the current text to onNameChanged and then closes the sheet. The companion extension
 * opens the sheet from an activity under a fixed tag and does nothing if a copy is already
 * attached.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.edit

import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.core.ui.BaseBottomSheetDF
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenEnterProfileNameBinding

class EditProfileNameBD(
    private val name: String,
    private val onNameChanged: (name: String) -> Unit
) : BaseBottomSheetDF(ResourceIds.screenEnterProfileName) {

    private val binding by viewBinding(ScreenEnterProfileNameBinding::bind)

    override fun initialize() {
        // Fills the field first, so every edit below works on the current name and does not start
        // from blank.
        binding.searchInput.setText(name)
        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyClickListener(string: String) {
                // Unlike the PIN sheets, there is no length limit here: each key press appends its
                // string to the existing text.
                binding.searchInput.setText(binding.searchInput.text?.append(string))
            }

            override fun onItemKeyBackSpaceClickListener() {
                binding.searchInput.text?.let {
                    // Backspace on an empty field does nothing; otherwise only the last character
                    // goes, e.g. "Ann" becomes "An".
                    if (it.isNotEmpty()) binding.searchInput.setText(
                        it.subSequence(0, it.length - 1).toString()
                    )
                }
            }

            override fun onItemKeyDoneClickListener() {
                binding.searchInput.text?.let {
                    // An empty name is never submitted; done leaves the sheet open until at least
                    // one character has been entered.
                    if (it.isNotEmpty()) {
                        onNameChanged(it.toString())
                        dismiss()
                    }
                }
            }
        })
    }

    companion object {
        fun BaseActivity.showInActivity(
            name: String,
            onNameChanged: (name: String) -> Unit
        ) {
            if (supportFragmentManager.findFragmentByTag("EditProfileNameBD") == null) {
                EditProfileNameBD(name, onNameChanged).show(
                    supportFragmentManager,
                    "EditProfileNameBD"
                )
            }
        }
    }
}
