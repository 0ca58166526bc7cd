/*
 * Retrofit suspend endpoints for the signed-in user's profile, credentials, password, payment list
 * and device sessions. Most paths are relative to the client's base URL, while sessionList and
 * removeSessions default to absolute URLs that override it. Every method returns a Response
 * wrapper, so callers read the status code themselves. updateCredential returns credential session
 * data, and the resend and confirm calls then take the sessionId.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import uz.i_tv.player.data.model.auth.RequestRemoveSessionModel
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.model.user.RequestChangePasswordModel
import uz.i_tv.player.data.model.user.SessionDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface UserApi {

    /**
     * detailed defaults to true, so getMe() sends detailed=true unless a caller passes false.
     */
    @GET("user/get-me")
    suspend fun getMe(
        @Query("detailed") detailed: Boolean = true
    ): Response<ResponseBaseModel<UserDataModel>>

    @POST("user/delete-account")
    suspend fun deleteAccount(
    ): Response<ResponseBaseModel<Any>>

    @FormUrlEncoded
    @POST("user/credential/resend-code")
    suspend fun resendCodeCredential(
        @Field("sessionId") sessionId: String
    ): Response<ResponseBaseModel<CredentialSessionData>>

    @FormUrlEncoded
    @POST("user/credential/confirm-code")
    suspend fun confirmCodeCredential(
        @Field("sessionId") sessionId: String,
        @Field("code") code: String
    ): Response<ResponseBaseModel<Any>>

    @POST("user/edit-me")
    suspend fun editMe(
        @Query("name") name: String,
        @Query("gender") gender: String,
        @Query("dateOfBirth") dateOfBirth: String
    ): Response<ResponseBaseModel<Any>>

    /**
     * Both page and itemsPerPage are required here, whereas paymentsList sends no page and
     * defaults itemsPerPage to 10.
     */
    @GET
    suspend fun sessionList(
        @Url url: String = "https://auth.streamapp.example/v1/user/device/devices-list",
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<SessionDataModel>>>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeSessions(
        @Url url: String = "https://auth.streamapp.example/v1/user/device/remove-device",
        @Body model: RequestRemoveSessionModel
    ): Response<ResponseBaseModel<Any>>

    @GET("user/payments-list")
    suspend fun paymentsList(
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<Any>>

    /**
     * The request model is sent as the body through the client's converter, not as form fields.
     */
    @POST("user/change-password")
    suspend fun changePassword(
        @Body model: RequestChangePasswordModel
    ): Response<ResponseBaseModel<Any>>


    @FormUrlEncoded
    @POST("user/credential/update-credential")
    suspend fun updateCredential(
        @Field("credentialType") credentialType: String,
        @Field("credentialValue") credentialValue: String
    ): Response<ResponseBaseModel<CredentialSessionData>>

}
