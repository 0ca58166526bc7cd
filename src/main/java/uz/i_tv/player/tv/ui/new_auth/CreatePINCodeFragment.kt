/*
 * Collects a 4-character PIN from an on-screen keyboard and sends it to AuthVM.setPIN. On a
 * successful result, the hosting activity finishes with result code -1001. Keyboard keys edit the
 * inputCode field, and a text watcher submits as soon as the field holds 4 characters, while the
 * Done key submits whatever has been entered. D-pad keys move focus between the keyboard and the
 * submit button, which finishes the activity with the same result code without calling setPIN.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.keyboards.KeyboardKeyEventListener
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ScreenCreatePinCodeBinding
import kotlinx.coroutines.flow.collect
import uz.i_tv.player.domain.R as DomainR

class CreatePINCodeFragment : BaseFragment(R.layout.screen_create_pin_code) {

    private val binding by viewBinding(ScreenCreatePinCodeBinding::bind)
    private val viewModel by viewModel<AuthVM>()

    /**
     * Hands each emitted Result to the base class collect helper; only the onSuccess branch is
     * supplied here, and it finishes the activity with result code -1001.
     */
    private fun collectData(result: Result<Any>) {
        collect(result, onSuccess = {
            requireActivity().setResult(-1001)
            requireActivity().finish()
        })
    }

    override fun initialize() {
        // A complete 4-digit PIN is submitted right away
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every change that leaves exactly 4 characters; for example, appending
                // the fourth key to "123" gives "1234" and launches setPIN("1234") in a new
                // coroutine.
                if (s != null && s.length == 4) {
                    launch {
                        viewModel.setPIN(s.toString()).collect(::collectData)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        // Finishes with the same result code as a successful setPIN, without submitting the typed
        // PIN.
        binding.submitButton.setOnClickListener {
            requireActivity().setResult(-1001)
            requireActivity().finish()
        }

        // The key listener forwards D-pad presses on the submit button to dpadListener below.
        val dpadKeyListener = DpadKeyListener()
        dpadKeyListener.setListener(dpadListener)
        binding.submitButton.setOnKeyListener(dpadKeyListener)

        binding.keyboard.setKeyboardKeyEventListener(object : KeyboardKeyEventListener() {
            override fun onItemKeyClickListener(string: String) {
                val text = binding.inputCode.text
                // Input is capped at 4 characters; the key is appended to the field's text.
                if (text == null || text.length < 4) binding.inputCode.append(string)
            }

            override fun onItemKeyBackSpaceClickListener() {
                val text = binding.inputCode.text
                // Drops the last character, so "123" becomes "12"; with one character or fewer the
                // field is cleared instead.
                if (text != null && text.length > 1)
                    binding.inputCode.setText(
                        text.subSequence(
                            0,
                            text.length - 1
                        ).toString()
                    )
                else binding.inputCode.text?.clear()

            }

            override fun onItemKeyDoneClickListener() {
                // Submits the text at any length, so "12" or an empty field is passed to setPIN as
                // it stands.
                binding.inputCode.text?.let {
                    launch {
                        viewModel.setPIN(it.toString()).collect(::collectData)
                    }
                }
            }

            // Up and Right from the keyboard both move focus to the submit button.
            override fun onUpClickListener(view: View) {
                binding.submitButton.requestFocus()
            }

            override fun onRightClickListener(view: View) {
                binding.submitButton.requestFocus()
            }

        })
        // Initial focus starts on key_5 of the keyboard.
        binding.keyboard.setFocusToKey(DomainR.id.key_5)
    }

    // Keeps focus on the button; left and down move it back to the keyboard
    private val dpadListener = object : DpadListener {
        // All four directions return true, while only Left and Down have click handlers, and both
        // send focus to key_3.
        override fun onDpadUpReturns(view: View): Boolean {
            return true
        }

        override fun onDpadRightReturns(view: View): Boolean {
            return true
        }

        override fun onDpadLeftReturns(view: View): Boolean {
            return true
        }

        override fun onDpadDownReturns(view: View): Boolean {
            return true
        }

        override fun onDpadLeftClickListener(view: View) {
            binding.keyboard.setFocusToKey(DomainR.id.key_3)
        }

        override fun onDpadDownClickListener(view: View) {
            binding.keyboard.setFocusToKey(DomainR.id.key_3)

        }
    }
}
