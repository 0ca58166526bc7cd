package uz.i_tv.player.tv.ui.credentials

import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

class CredentialsVM (private val repository: UserInfoRepository) : BaseVM() {

    /**
     * Cold flows: each collector runs its own request, and collection completes with it.
     */
    suspend fun updateCredential(credentialValue: String, credentialType: String) = repository.updateCredential(credentialValue, credentialType)
    suspend fun confirmCode(sessionId: String, code: String) = repository.confirmCodeCredential(sessionId, code)
    suspend fun resendCode(sessionId: String) = repository.resendCodeCredential(sessionId)
}
