/*
 * Exposes the sign-in side of AuthApi as suspend functions. Each method passes its request model
 * unchanged to one AuthApi endpoint, inside a lambda given to BaseRepo.handle, and returns the
 * resulting Flow. The repository keeps no state beyond the injected AuthApi, so calls are
 * independent and nothing here enforces an order between them.
 */
package uz.i_tv.player.domain.repositories

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.RequestLoginSocialModel
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel
import uz.i_tv.player.data.model.auth.RequestSignInModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Every call goes through BaseRepo.handle and returns a Flow of Result with the response's data.
 */
class SignInRepository(private val authApi: AuthApi) : BaseRepo() {
    /**
     * Backed by the getCodeForAuthWithCode endpoint, and its result is code data rather than the
     * UserDataModel that checkStatusCodeAuth yields.
     */
    suspend fun getCodeForAuth(model: GetCodeAuthRequestDataModel): Flow<Result<GetCodeAuthDataModel>> =
        handle { authApi.getCodeForAuthWithCode(model) }

    suspend fun checkStatusCodeAuth(model: CheckStatusCodeAuthRequestDataModel): Flow<Result<UserDataModel>> =
        handle { authApi.checkCodeAuth(model) }

    suspend fun loginSocial(model: RequestLoginSocialModel): Flow<Result<UserDataModel>> =
        handle { authApi.loginSocial(model) }

    suspend fun removeSession(model: RequestRemoveSessionModel): Flow<Result<Any>> =
        handle { authApi.removeSession(model) }

    suspend fun signIn(model: RequestSignInModel): Flow<Result<UserDataModel>> =
        handle { authApi.signIn(model) }
}
