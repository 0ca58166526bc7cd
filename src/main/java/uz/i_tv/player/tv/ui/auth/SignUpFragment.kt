/*
 * Runs a sign-up screen with four text fields: email, name, password and a password confirmation.
 * Pressing Done moves focus through the fields in that order. On the confirmation field, Done
 * validates the input and opens a policy dialog. Only if the user accepts does the fragment ask
 * SignUpVM to register. It observes the view model's loading, message and error streams: a message
 * opens ConfirmEmailFragment, and an error shows a toast or an error popup.
 */
package uz.i_tv.player.tv.ui.auth

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.core.ui.BaseFragment
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.SignUpScreenBinding

class SignUpFragment : BaseFragment(R.layout.sign_up_screen) {
    private val binding by viewBinding(SignUpScreenBinding::bind)
    private val viewModel by viewModel<SignUpVM>()
    /**
     * Built lazily, on the first loadingState emission. It is shown while that state is true and
     * dismissed while it is false.
     */
    private val progressDialog by lazy { with(Utils) { createProgressDialog() } }

    override fun initialize() {
        binding.secondInput.requestFocus()

        // All four fields get this same focus listener. Gaining focus asks for the soft keyboard
        // on that field. Losing focus hides the keyboard using the window token of the view that
        // lost focus.
        binding.secondInput.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            if(focus) {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.secondInput, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        binding.thirdInput.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            if(focus) {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.thirdInput, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        binding.fourthInput.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            if(focus) {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.fourthInput, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        binding.firstInput.onFocusChangeListener = View.OnFocusChangeListener { view, focus ->
            if(focus) {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.firstInput, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        // Done walks focus from email to name, then password, then confirmation. Returning false
        // leaves the action unconsumed, so the default editor handling still runs after the focus
        // moves.
        binding.secondInput.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding.thirdInput.requestFocus()
            false
        }
        binding.thirdInput.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding.fourthInput.requestFocus()
            false
        }
        binding.fourthInput.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                binding.firstInput.requestFocus()
            false
        }

        binding.firstInput.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The checks run in order and stop at the first failure, each consuming the
                // action. For example, password "abc" with confirmation "abd" shows the mismatch
                // toast, and the password rule is never checked. The confirmation field is not
                // part of the empty check, but an empty confirmation fails the match check unless
                // the password is also empty.
                if(getEmail().isEmpty() || getPassword().isEmpty() || getName().isEmpty()) {
                    Toast.makeText(requireContext(), "Пожалуйста заполните поля.", Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener true
                } else if(getPassword() != binding.firstInput.text.toString()) {
                    showToastError("Поля паролей не совпадает.")
                    return@setOnEditorActionListener true
                } else if (!with(Utils) { getPassword().isValidPassword() }) {
                    showToastError("Добавьте в пароль символ, числа или буквы разного регистра")
                    return@setOnEditorActionListener true
                } else {
                    val message = getName()
                    // The dialog receives the typed name. Its listener gets a boolean: true
                    // launches signUp in the fragment's lifecycleScope, and false only shows a
                    // toast asking the user to accept the terms.
                    ConfirmPolicyDialog(message).apply {
                        setOkListener {
                            if(it) {
                                this@SignUpFragment.lifecycleScope.launch {
                                    // The email, name and password are read again when the
                                    // coroutine runs, so they reflect the fields at acceptance
                                    // time, not when Done was pressed.
                                    viewModel.signUp(getEmail(), getName(), getPassword())
                                }
                            } else {
                                Toast.makeText(this@SignUpFragment.requireContext(), "Пожалуйста подтвердите условия пользования.", Toast.LENGTH_SHORT).show()
                            }
                        }
                        show(this@SignUpFragment.parentFragmentManager, "confirmPolicyDialog")
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) progressDialog.show()
            else progressDialog.dismiss()
        }

        // Every emission triggers navigation; the emitted value itself is ignored.
        viewModel.message.observe(viewLifecycleOwner, navigation)

        viewModel.error.observe(viewLifecycleOwner) {
            // Codes 0 and 422 keep the raw message, and any other code is prefixed. For example,
            // code 500 with "Server" becomes "500: Server". Only 422 goes to a short toast; 0 and
            // every other code go to Utils.showError.
            var message = it.message
            when (it.code) {
                0, 422 -> {}
                else -> message = "${it.code}: ${it.message}"
            }
            if (it.code == 422)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            else
                with(Utils) { showError(message) }
        }
    }

    /**
     * Only the email is trimmed. The name and password are used exactly as typed, so a trailing
     * space counts toward the password and its match with the confirmation.
     */
    private fun getEmail() = binding.secondInput.text.toString().trim()
    private fun getName() = binding.thirdInput.text.toString()
    private fun getPassword() = binding.fourthInput.text.toString()

    /**
     * The email and password are read from the fields when the message arrives, then passed to
     * ConfirmEmailFragment under "mail_sign_up" and "new_password". That fragment replaces this
     * one in R.id.container without being added to the back stack.
     */
    private val navigation = Observer<Any> {
        val fragment = ConfirmEmailFragment()
        val bundle = Bundle()
        bundle.putString("mail_sign_up", getEmail())
        bundle.putString("new_password", getPassword())
        fragment.arguments = bundle
        parentFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
}
