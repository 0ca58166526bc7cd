/*
 * Exposes the sign-up side of AuthApi, with each method passing its model unchanged to one
 * endpoint through BaseRepo.handleX. Unlike handle in SignInRepository, handleX yields the whole
 * ResponseBaseModel envelope, not just its data.
 */
package uz.i_tv.player.domain.repositories

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.data.model.auth.RequestConfirmEmailModel
import uz.i_tv.player.data.model.auth.RequestResendCodeModel
import uz.i_tv.player.data.model.auth.RequestSignUpModel
import uz.i_tv.player.data.model.user.ResetPassConfirmCodeDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

class SignUpRepository(private val authApi: AuthApi) : BaseRepo() {
    suspend fun signUp(model: RequestSignUpModel): Flow<Result<ResponseBaseModel<Any>>> {
        return handleX { authApi.signUp(model) }
    }

    suspend fun resendCode(model: RequestResendCodeModel): Flow<Result<ResponseBaseModel<Any>>> {
        return handleX { authApi.resendCode(model) }
    }

    /**
     * Only this call has a typed payload, ResetPassConfirmCodeDataModel, while signUp and
     * resendCode leave the envelope's data as Any.
     */
    suspend fun confirmEmail(model: RequestConfirmEmailModel): Flow<Result<ResponseBaseModel<ResetPassConfirmCodeDataModel>>> {
        return handleX { authApi.confirmEmail(model) }
    }
}
