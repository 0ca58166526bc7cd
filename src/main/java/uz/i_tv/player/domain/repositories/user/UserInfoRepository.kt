/*
 * Forwards user-account calls to UserApi, and sign-out to NewAuthApi, and returns them as wrapped
 * results. getMe and updateCredential go through the base class's handle, and the other calls go
 * through handleX. The class keeps no state, and each method makes exactly one api call.
 */
package uz.i_tv.player.domain.repositories.user

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.model.user.RequestChangePasswordModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

class UserInfoRepository(
    private val userApi: UserApi,
    private val authApi: NewAuthApi,
) : BaseRepo() {
    suspend fun getMe(): Flow<Result<UserDataModel>> = handle { userApi.getMe() }

    /**
     * Callers pass the value first and the type second, while the api takes the type first. The
     * order flips here, so keep it matched to UserApi.updateCredential.
     */
    suspend fun updateCredential(credentialValue: String, credentialType: String) =
        handle { userApi.updateCredential(credentialType, credentialValue) }

    suspend fun confirmCodeCredential(sessionId: String, code: String) =
        handleX { userApi.confirmCodeCredential(sessionId, code) }

    suspend fun resendCodeCredential(sessionId: String) =
        handleX { userApi.resendCodeCredential(sessionId) }

    suspend fun changePassword(model: RequestChangePasswordModel) =
        handleX { userApi.changePassword(model) }

    /**
     * The only call that uses NewAuthApi rather than UserApi.
     */
    suspend fun signOut() =
        handleX { authApi.signOut() }

    suspend fun editMe(name: String, gender: String, dateOfBirth: String) =
        handleX { userApi.editMe(name, gender, dateOfBirth) }
}
