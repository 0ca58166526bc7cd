/*
 * Drives the sign-up, email confirmation and code-resend steps. Each public method builds a
 * request model, collects the matching repository flow in viewModelScope and maps Loading, Success
 * and Error onto the loading flag and error inherited from BaseVM. Sign-up and resend results both
 * go to message, while confirmation results go to their own event.
 */
package uz.i_tv.player.tv.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.auth.RequestConfirmEmailModel
import uz.i_tv.player.data.model.auth.RequestResendCodeModel
import uz.i_tv.player.data.model.auth.RequestSignUpModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.SignUpRepository

class SignUpVM(private val repository: SignUpRepository) : BaseVM() {
    private val _message = MutableLiveData<Any>()
    val message: LiveData<Any> get() = _message

    /**
     * Kept apart from message so the screen can react to a confirmation separately from sign-up or
     * resend results.
     */
    private val _confirmResult = SingleLiveEvent<Any>()
    val confirmResult: LiveData<Any> get() = _confirmResult

    /**
     * Each call launches a new coroutine and does not cancel an earlier one, so repeated taps can
     * run overlapping requests.
     */
    fun signUp(email: String, name: String, password: String) = viewModelScope.launch {
        // The model takes password before name, unlike this method's parameter order.
        val requestSignUpModel = RequestSignUpModel(email, password, name)
        repository.signUp(requestSignUpModel).collect { result ->
            when (result) {
                is Result.Loading -> {
                    _loadingState.value = true
                }
                is Result.Success -> {
                    _loadingState.value = false
                    // Resend success writes to this same LiveData, so an observer cannot tell
                    // which call produced the value.
                    _message.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    // Loading is cleared before the error is posted, so the spinner is gone when
                    // the error is handled.
                    _error.value = result.error
                }
            }
        }
    }

    fun confirmEmail(email: String, code: String) = viewModelScope.launch {
        val model = RequestConfirmEmailModel(email, code)
        repository.confirmEmail(model).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _confirmResult.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun resendCode(email: String) = viewModelScope.launch {
        val model = RequestResendCodeModel(email)
        repository.resendCode(model).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    _message.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }
}
