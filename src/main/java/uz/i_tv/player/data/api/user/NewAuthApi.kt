/*
 * Retrofit suspend endpoints for phone, social, email and code sign-in, SMS and PIN confirmation,
 * password recovery, sign-out and account deactivation. Every method except refreshToken gives url
 * a default absolute URL, and @Url makes Retrofit ignore the client's base URL for that call.
 * refreshToken alone resolves a relative path against the base URL. Every method returns a
 * Response wrapper, so callers must check the status code themselves. Calls that take a sessionId
 * carry on a flow started by an earlier sign-in, resend or recovery call.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.new_auth.ReceiveCodeResponseData
import uz.i_tv.player.data.model.new_auth.SessionEmailResponseData
import uz.i_tv.player.data.model.new_auth.SessionPhoneResponseData
import uz.i_tv.player.data.response.ResponseBaseModel

interface NewAuthApi {

    /**
     * Because url is the first parameter and has a default, callers must name phoneNumber; a
     * single positional string would fill url and leave phoneNumber unset, which does not compile.
     */
    @FormUrlEncoded
    @POST
    suspend fun signInWithPhoneNumber(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-number/sign-in",
        @Field("phone_number") phoneNumber: String
    ): Response<ResponseBaseModel<SessionPhoneResponseData>>

    @FormUrlEncoded
    @POST
    suspend fun signInWithSocials(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-socials/sign-in",
        @Field("email") email: String,
        @Field("socialType") socialType: String,
        @Field("socialId") socialId: String,
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<AccessTokenData>>

    /**
     * Sends the sessionId with the entered code and firebaseToken and answers with
     * AccessTokenData, the same payload type as the socials, PIN, email, code-validation and
     * token-refresh calls.
     */
    @FormUrlEncoded
    @POST
    suspend fun confirmSmsViaNumber(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-number/confirm-sms",
        @Field("sessionId") sessionId: String,
        @Field("code") code: String,
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<AccessTokenData>>

    @FormUrlEncoded
    @POST
    suspend fun resendSmsViaNumber(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-number/resend-sms",
        @Field("sessionId") sessionId: String
    ): Response<ResponseBaseModel<SessionPhoneResponseData>>

    @FormUrlEncoded
    @POST
    suspend fun confirmPIN(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-number/confirm-pin",
        @Field("sessionId") sessionId: String,
        @Field("pin") pin: String,
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<AccessTokenData>>

    /**
     * This call is not form-encoded: the PIN goes in the query string of a PUT that has no body.
     */
    @PUT
    suspend fun setPIN(
        @Url url: String = "https://auth.streamapp.example/v1/user/user/set-pin",
        @Query("pin") pin: String
    ): Response<ResponseBaseModel<Any>>

    /**
     * Unlike receiveCode and confirmCodeViaCode, this is a GET with sessionId in the query string,
     * and it is the only call of the via-code group typed to return AccessTokenData.
     */
    @GET
    suspend fun validateCode(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-code/validate-code",
        @Query("sessionId") sessionId: String
    ): Response<ResponseBaseModel<AccessTokenData>>

    @FormUrlEncoded
    @POST
    suspend fun receiveCode(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-code/receive-code",
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<ReceiveCodeResponseData>>

    @FormUrlEncoded
    @POST
    suspend fun confirmCodeViaCode(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-code/confirm-code",
        @Field("code") code: String
    ): Response<ResponseBaseModel<Any>>

    @POST
    suspend fun signOut(
        @Url url: String = "https://auth.streamapp.example/v1/user/user/sign-out"
    ): Response<ResponseBaseModel<Any>>

    @FormUrlEncoded
    @POST
    suspend fun signInWithEmail(
        @Url url: String = "https://auth.streamapp.example/v1/auth/via-email/sign-in",
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<AccessTokenData>>

    /**
     * This is the one endpoint resolved against the client's base URL. Each entry of headers
     * becomes one request header for this call, so the caller supplies the headers here
     * explicitly.
     */
    @FormUrlEncoded
    @POST("user/device/refresh-token")
    suspend fun refreshToken(
        @HeaderMap headers: Map<String, String>,
        @Field("refreshToken") refreshToken: String,
        @Field("firebaseToken") firebaseToken: String
    ): Response<ResponseBaseModel<AccessTokenData>>


    @FormUrlEncoded
    @POST
    suspend fun sendCodeForgotPasswordEmail(
        @Url url: String = "https://auth.streamapp.example/v1/auth/forgot-password/recover-account",
        @Field("email") email: String
    ): Response<ResponseBaseModel<SessionEmailResponseData>>

    /**
     * Confirms the recovery code for a sessionId; the body is typed Any, so any data it returns is
     * not parsed into a model.
     */
    @FormUrlEncoded
    @POST
    suspend fun confirmCodeForgotPasswordEmail(
        @Url url: String = "https://auth.streamapp.example/v1/auth/forgot-password/confirm-code",
        @Field("sessionId") sessionId: String,
        @Field("code") code: String
    ): Response<ResponseBaseModel<Any>>


    @FormUrlEncoded
    @POST
    suspend fun resendCodeForgotPasswordEmail(
        @Url url: String = "https://auth.streamapp.example/v1/auth/forgot-password/resend-code",
        @Field("sessionId") sessionId: String
    ): Response<ResponseBaseModel<SessionEmailResponseData>>

    @PUT
    suspend fun updatePasswordEmail(
        @Url url: String = "https://auth.streamapp.example/v1/auth/forgot-password/update-password",
        @Query("sessionId") sessionId: String,
        @Query("password") password: String
    ): Response<ResponseBaseModel<Any>>

    /**
     * Deactivates the account with a bodiless DELETE to a fixed URL, whereas UserApi.deleteAccount
     * posts to a relative path on the base URL.
     */
    @DELETE
    suspend fun deleteAccount(
        @Url url: String = "https://auth.streamapp.example/v1/user/user/deactivate-account"
    ): Response<ResponseBaseModel<Any>>

}
