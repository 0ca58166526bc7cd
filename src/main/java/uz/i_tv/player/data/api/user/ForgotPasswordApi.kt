/*
 * Retrofit endpoints for password recovery. sendCode, validateCode and changePassword each post a
 * JSON body and return the raw Response, so a non-2xx status reaches the caller instead of
 * throwing.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uz.i_tv.player.data.model.forgotPassword.RequestChangePasswordModel
import uz.i_tv.player.data.model.forgotPassword.RequestSendCodeModel
import uz.i_tv.player.data.model.forgotPassword.RequestValidateCodeModel
import uz.i_tv.player.data.model.forgotPassword.ValidateCodeDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface ForgotPasswordApi {
    /**
     * Only validateCode returns data, a ValidateCodeDataModel; the other two replies are typed
     * Any.
     */
    @POST("forgot-password/validate-code")
    suspend fun validateCode(@Body body: RequestValidateCodeModel): Response<ResponseBaseModel<ValidateCodeDataModel>>

    @POST("forgot-password/change-password")
    suspend fun changePassword(@Body body: RequestChangePasswordModel): Response<ResponseBaseModel<Any>>

    @POST("forgot-password/send-code")
    suspend fun sendCode(@Body body: RequestSendCodeModel): Response<ResponseBaseModel<Any>>
}
