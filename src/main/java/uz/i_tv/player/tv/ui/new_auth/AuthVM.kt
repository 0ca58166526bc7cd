package uz.i_tv.player.tv.ui.new_auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository

/**
 * Every method wraps its repository flow with shareIn in viewModelScope, so sharing stops when
 * this ViewModel's scope is cancelled.
 */
class AuthVM(private val repository: NewAuthRepository) : BaseVM() {
    /**
     * Replay is 0, so a collector that subscribes after a value was emitted never receives that
     * value. Each call builds a new shared flow rather than reusing an earlier one.
     */
    suspend fun confirmPIN(phoneNumber: String?, password: String?, confirmPassword: String?) = repository.confirmPIN(phoneNumber, password, confirmPassword).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun confirmSms(smsCode: String?, deviceId: String?, phoneNumber: String?) = repository.confirmSms(smsCode, deviceId, phoneNumber).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun receiveCode(deviceId: String?) = repository.receiveCode(deviceId).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun resendSmsViaNumber(phoneNumber: String?) = repository.resendSmsViaNumber(phoneNumber).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun setPIN(deviceId: String?) = repository.setPIN(deviceId).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun signInWithEmail(email: String?, subject: String?, text: String?) = repository.signInWithEmail(email, subject, text).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun signInWithPhoneNumber(phoneNumber: String?) = repository.signInWithPhoneNumber(phoneNumber).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun signInWithSocials(phoneNumber: String?, fcmToken: String?, socialId: String?, socialType: String?) = repository.signInWithSocials(phoneNumber, fcmToken, socialId, socialType).shareIn(viewModelScope, SharingStarted.a.b(), 0)

    suspend fun validateCode(email: String?) = repository.validateCode(email).shareIn(viewModelScope, SharingStarted.a.b(), 0)
}
