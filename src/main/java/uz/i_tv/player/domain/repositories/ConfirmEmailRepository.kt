/*
 * Email confirmation repository: it submits a confirmation code or asks for a new one through
 * AuthApi, passing each call through the base class's handle wrapper.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.data.model.auth.RequestConfirmEmailModel
import uz.i_tv.player.data.model.auth.RequestResendCodeModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class ConfirmEmailRepository constructor(private val authApi: AuthApi) : BaseRepo() {

    suspend fun confirmEmail(model: RequestConfirmEmailModel) = handle {
        authApi.confirmEmail(model)
    }

    suspend fun resendCode(model: RequestResendCodeModel) = handle {
        authApi.resendCode(model)
    }

}
