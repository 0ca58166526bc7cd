package uz.i_tv.player.tv.ui.page_profile.switch_profile

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository

/**
 * Each method wraps the repository flow with shareIn in viewModelScope, so the shared flow stops
 * when this ViewModel is cleared. Every call builds a new shared flow, so calling a method twice
 * gives two separate upstream flows.
 */
class MultiProfileVM(private val repository: MultiProfileRepository) : BaseVM() {
    /**
     * With a replay of 0, a collector gets only values emitted after it subscribes. Anything
     * emitted before collection starts is not redelivered, so collect right after the call.
     */
    suspend fun checkProfilePIN(token: String?) = repository.checkProfilePIN(token).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun checkProfilePINByProfileID(profileId: Int, token: String?) = repository.checkProfilePINByProfileID(profileId, token).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun confirmForgotProfilePINCode(confirmationCode: String?, token: String?) = repository.confirmForgotProfilePINCode(confirmationCode, token).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun resendForgotProfilePINCode(token: String?) = repository.resendForgotProfilePINCode(token).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun resetForgotProfilePINCode(profileId: Int) = repository.resetForgotProfilePINCode(profileId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun createProfile(token: String?, name: String?, gender: String?) = repository.createProfile(token, name, gender).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun deleteProfile(profileId: Int) = repository.deleteProfile(profileId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun getProfileInfo(profileId: Int) = repository.getProfileInfo(profileId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun getProfileList() = repository.getProfileList().shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun refreshToken(refreshToken: String?, token: String?, profileId: Int) = repository.refreshToken(refreshToken, token, profileId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun updateProfile(profileId: Int, name: String?, profilePinMode: Int?, accessToken: String?) = repository.updateProfile(profileId, name, profilePinMode, accessToken).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun deleteProfilePIN(profileId: Int) = repository.deleteProfilePIN(profileId).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun setProfilePIN(profileId: Int, token: String?) = repository.setProfilePIN(profileId, token).shareIn(viewModelScope, SharingStarted.Lazily, 0)
    suspend fun setProfilePINMode(profileId: Int, profilePINCode: String?) = repository.setProfilePINMode(profileId, profilePINCode).shareIn(viewModelScope, SharingStarted.Lazily, 0)
}
