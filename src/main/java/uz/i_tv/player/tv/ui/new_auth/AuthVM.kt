/*
 * Forwards each authentication call to the repository unchanged and keeps no state of its own, so
 * the order of sign-in steps is up to the caller. The nullable arguments pass through unchecked.
 */
package uz.i_tv.player.tv.ui.new_auth

import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository

/**
 * Every method returns its repository flow as it is: a cold flow, so each collector runs its own
 * request, and collection completes with it.
 */
class AuthVM(private val repository: NewAuthRepository) : BaseVM() {
    /**
     * Each method is a suspend function, so it can only be called from a coroutine or another
     * suspend function.
     */
    suspend fun confirmPIN(phoneNumber: String?, password: String?, confirmPassword: String?) = repository.confirmPIN(phoneNumber, password, confirmPassword)

    suspend fun confirmSms(smsCode: String?, deviceId: String?, phoneNumber: String?) = repository.confirmSms(smsCode, deviceId, phoneNumber)

    suspend fun receiveCode(deviceId: String?) = repository.receiveCode(deviceId)

    suspend fun resendSmsViaNumber(phoneNumber: String?) = repository.resendSmsViaNumber(phoneNumber)

    suspend fun setPIN(deviceId: String?) = repository.setPIN(deviceId)

    suspend fun signInWithEmail(email: String?, password: String?, fcmToken: String?) = repository.signInWithEmail(email, password, fcmToken)

    suspend fun signInWithPhoneNumber(phoneNumber: String?) = repository.signInWithPhoneNumber(phoneNumber)

    /**
     * The repository receives these arguments in a different order: email, socialType, socialId,
     * fcmToken.
     */
    suspend fun signInWithSocials(socialId: String?, socialType: String?, email: String?, fcmToken: String?) = repository.signInWithSocials(email, socialType, socialId, fcmToken)

    suspend fun validateCode(sessionId: String?) = repository.validateCode(sessionId)
}
