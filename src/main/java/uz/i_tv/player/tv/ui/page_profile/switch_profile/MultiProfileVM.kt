/*
 * Passes each profile operation (listing, creating, deleting, PIN checks and resets, token
 * refresh) from the screen to MultiProfileRepository with its arguments unchanged, and keeps no
 * state of its own.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository

/**
 * Each method returns the repository flow as it is: a cold flow, so every call and every
 * collector runs its own request, and collection completes with it.
 */
class MultiProfileVM(private val repository: MultiProfileRepository) : BaseVM() {
    /**
     * Return types are inferred from the repository, so changing a repository signature changes
     * this view model's public API without any edit here.
     */
    suspend fun checkProfilePIN(token: String?) = repository.checkProfilePIN(token)
    suspend fun checkProfilePINByProfileID(profileId: Int, token: String?) = repository.checkProfilePINByProfileID(profileId, token)
    suspend fun confirmForgotProfilePINCode(confirmationCode: String?, token: String?) = repository.confirmForgotProfilePINCode(confirmationCode, token)
    suspend fun resendForgotProfilePINCode(token: String?) = repository.resendForgotProfilePINCode(token)
    suspend fun resetForgotProfilePINCode(profileId: Int) = repository.resetForgotProfilePINCode(profileId)
    suspend fun createProfile(token: String?, name: String?, gender: String?) = repository.createProfile(token, name, gender)
    suspend fun deleteProfile(profileId: Int) = repository.deleteProfile(profileId)
    suspend fun getProfileInfo(profileId: Int) = repository.getProfileInfo(profileId)
    suspend fun getProfileList() = repository.getProfileList()
    /**
     * The refresh token comes first and the current token second; both are String?, so swapping
     * them at a call site still compiles.
     */
    suspend fun refreshToken(refreshToken: String?, token: String?, profileId: Int) = repository.refreshToken(refreshToken, token, profileId)
    suspend fun updateProfile(profileId: Int, name: String?, profilePinMode: Int?, accessToken: String?) = repository.updateProfile(profileId, name, profilePinMode, accessToken)
    suspend fun deleteProfilePIN(profileId: Int) = repository.deleteProfilePIN(profileId)
    suspend fun setProfilePIN(profileId: Int, token: String?) = repository.setProfilePIN(profileId, token)
    /**
     * Like every method here, this is a suspend function, so callers need a coroutine even though
     * the body only delegates.
     */
    suspend fun setProfilePINMode(profileId: Int, profilePINCode: String?) = repository.setProfilePINMode(profileId, profilePINCode)
}
