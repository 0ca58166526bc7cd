/*
 * Screen where the user types a name for a new profile on an on-screen keyboard. Letter keys
 * append to the input field and backspace removes its last character. Done sends the non-empty
 * text as the profile name, with null for the other two arguments. As on the kids screen, the
 * result flow goes through the base collect helper, which sets result code -4003 and finishes the
 * activity.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile.create

import android.os.Bundle
import app.binding.SearchKeyboardBinding
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.ui.page_profile.switch_profile.MultiProfileVM

class CreateProfileScreen : BaseActivity() {
    private lateinit var binding: SearchKeyboardBinding
    private val viewModel: MultiProfileVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchKeyboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyClickListener(string: String) {
                // Editable.append returns the text with the key added, and that text is set back
                // on the field; for example, "Ma" plus "x" becomes "Max".
                binding.searchInput.setText(binding.searchInput.text?.append(string))
            }

            override fun onItemKeyBackSpaceClickListener() {
                binding.searchInput.text?.let {
                    if (it.isNotEmpty())
                        // This drops the last character, so "Max" becomes "Ma". The empty check
                        // keeps the end index from reaching -1.
                        binding.searchInput.setText(it.subSequence(0, it.length - 1).toString())
                }
            }

            override fun onItemKeyDoneClickListener() {
                binding.searchInput.text?.let {
                    // Empty input is ignored, so no create request goes out without a name.
                    if (it.isNotEmpty()) {
                        launch {
                            viewModel.createProfile(it.toString(), null, null).collectLatest(::collectData)
                        }
                    }
                }
            }
        })
    }

    private fun collectData(result: Result<Any>) = collect(result) {
        setResult(-4003)
        finish()
    }
}
