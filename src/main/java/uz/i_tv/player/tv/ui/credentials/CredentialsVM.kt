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
    suspend fun updateCredential(login: String?, password: String?) = repository.updateCredential(login, password).shareIn(viewModelScope, SharingStarted.Companion.b(), 0)
    suspend fun confirmCodeCredential(code: String?, sessionId: String?) = repository.confirmCodeCredential(code, sessionId).shareIn(viewModelScope, SharingStarted.Companion.b(), 0)
    suspend fun resendCodeCredential(sessionId: String?) = repository.resendCodeCredential(sessionId).shareIn(viewModelScope, SharingStarted.Companion.b(), 0)
}
