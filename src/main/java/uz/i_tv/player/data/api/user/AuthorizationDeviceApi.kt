/*
 * Retrofit endpoints for device sign-in by code. getCode answers with a GetCodeDataModel,
 * checkCode posts a code and answers with a UserDataModel, and activateCode returns the raw
 * Response, so it reports non-2xx statuses without throwing.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uz.i_tv.player.data.model.authDevice.GetCodeDataModel
import uz.i_tv.player.data.model.authDevice.RequestCodeModel
import uz.i_tv.player.data.model.authDevice.RequestGetCodeModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

/**
 * Retrofit runs each call as a suspend function; getCode and
 * checkCode throw HttpException on non-2xx statuses.
 */
interface AuthorizationDeviceApi {
    /**
     * Uses the same auth-code/get-code path and body type as AuthApi.getCodeForAuthWithCode, but
     * returns the body directly.
     */
    @POST("auth-code/get-code")
    suspend fun getCode(@Body body: RequestGetCodeModel): ResponseBaseModel<GetCodeDataModel>

    @POST("auth-code/check-code")
    suspend fun checkCode(@Body body: RequestCodeModel): ResponseBaseModel<UserDataModel>

    @POST("auth-code/activate-code")
    suspend fun activateCode(@Body body: RequestCodeModel): Response<ResponseBaseModel<Any>>
}
