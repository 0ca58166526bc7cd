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
    suspend fun confirmPIN(phoneNumber: String?, password: String?, confirmPassword: String?) = repository.confirmPIN(phoneNumber, password, confirmPassword).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun confirmSms(smsCode: String?, deviceId: String?, phoneNumber: String?) = repository.confirmSms(smsCode, deviceId, phoneNumber).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun receiveCode(deviceId: String?) = repository.receiveCode(deviceId).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun resendSmsViaNumber(phoneNumber: String?) = repository.resendSmsViaNumber(phoneNumber).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun setPIN(deviceId: String?) = repository.setPIN(deviceId).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun signInWithEmail(email: String?, password: String?, fcmToken: String?) = repository.signInWithEmail(email, password, fcmToken).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun signInWithPhoneNumber(phoneNumber: String?) = repository.signInWithPhoneNumber(phoneNumber).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun signInWithSocials(socialId: String?, socialType: String?, email: String?, fcmToken: String?) = repository.signInWithSocials(email, socialType, socialId, fcmToken).shareIn(viewModelScope, SharingStarted.Lazily, 0)

    suspend fun validateCode(sessionId: String?) = repository.validateCode(sessionId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
}
