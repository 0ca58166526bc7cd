/*
 * Retrofit endpoints for sign-in, sign-up, email confirmation, sign-out, social login, session
 * removal and sign-in by code. Every call returns the raw Response around a ResponseBaseModel, so
 * callers check the HTTP status themselves. Replies typed Any carry no data the app reads, while
 * signIn, loginSocial and checkCodeAuth yield a UserDataModel.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import uz.i_tv.player.data.model.auth.CheckStatusCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthDataModel
import uz.i_tv.player.data.model.auth.GetCodeAuthRequestDataModel
import uz.i_tv.player.data.model.auth.RequestConfirmEmailModel
import uz.i_tv.player.data.model.auth.RequestLoginSocialModel
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel
import uz.i_tv.player.data.model.auth.RequestResendCodeModel
import uz.i_tv.player.data.model.auth.RequestSignInModel
import uz.i_tv.player.data.model.auth.RequestSignUpModel
import uz.i_tv.player.data.model.user.ResetPassConfirmCodeDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface AuthApi {
    @POST("auth/sign-in")
    suspend fun signIn(@Body body: RequestSignInModel): Response<ResponseBaseModel<UserDataModel>>

    /**
     * Sign-up's reply data is typed Any, so a successful status is all the caller learns here. A
     * UserDataModel comes only from the sign-in style calls.
     */
    @POST("auth/sign-up")
    suspend fun signUp(@Body body: RequestSignUpModel): Response<ResponseBaseModel<Any>>

    @POST("auth/resend-code")
    suspend fun resendCode(@Body body: RequestResendCodeModel): Response<ResponseBaseModel<Any>>

    @POST("auth/confirm-email")
    suspend fun confirmEmail(@Body body: RequestConfirmEmailModel): Response<ResponseBaseModel<ResetPassConfirmCodeDataModel>>

    /**
     * Takes no body and no parameters.
     */
    @POST("auth/sign-out")
    suspend fun signOut(): Response<ResponseBaseModel<Any>>

    @POST("auth/login-social")
    suspend fun loginSocial(@Body body: RequestLoginSocialModel): Response<ResponseBaseModel<UserDataModel>>

    @POST("auth/remove-session")
    suspend fun removeSession(@Body body: RequestRemoveSessionModel): Response<ResponseBaseModel<Any>>

    // Auth with a code
    @POST("auth-code/get-code")
    suspend fun getCodeForAuthWithCode(@Body body: GetCodeAuthRequestDataModel): Response<ResponseBaseModel<GetCodeAuthDataModel>>

    /**
     * Posts to auth-code/check-status, not the auth-code/check-code path of
     * AuthorizationDeviceApi.checkCode, though both answer with a UserDataModel.
     */
    @POST("auth-code/check-status")
    suspend fun checkCodeAuth(@Body body: CheckStatusCodeAuthRequestDataModel): Response<ResponseBaseModel<UserDataModel>>
}
