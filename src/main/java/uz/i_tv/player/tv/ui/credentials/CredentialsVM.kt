package uz.i_tv.player.tv.ui.credentials

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.user.UserInfoRepository

class CredentialsVM (private val repository: UserInfoRepository) : BaseVM() {

    /**
     * Replay is 0, so a collector that subscribes after a value is emitted never receives it.
     */
    suspend fun updateCredential(credentialValue: String, credentialType: String) = repository.updateCredential(credentialValue, credentialType).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun confirmCode(sessionId: String, code: String) = repository.confirmCodeCredential(sessionId, code).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun resendCode(sessionId: String) = repository.resendCodeCredential(sessionId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
}
