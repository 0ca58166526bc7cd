/*
 * Declares the profile, token refresh and PIN endpoints. Each one is addressed by a full URL on
 * the auth host through @Url, so these calls ignore the Retrofit base URL while still using its
 * client and converters. Every @Url parameter has a default and is normally left out. Because it
 * comes first in most methods, the remaining arguments then have to be passed by name. Form
 * methods send their @Field values as application/x-www-form-urlencoded, while updateProfile and
 * setProfilePINMode take a prebuilt okhttp RequestBody that is sent as given with its own content
 * type.
 */
package uz.i_tv.player.data.api

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.RequestBody

import retrofit2.Response

import uz.i_tv.player.data.model.multi_profile.CreateProfileRequestBody
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.new_auth.AccessTokenData
import uz.i_tv.player.data.model.user.CredentialSessionData
import uz.i_tv.player.data.response.ResponseBaseModel

interface ProfileApi {
    @GET
    suspend fun getProfileList(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/profiles"
    ): Response<ResponseBaseModel<List<ProfileItemData>>>

    @POST
    suspend fun createProfile(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/create",
        @Body body: CreateProfileRequestBody
    ): Response<ResponseBaseModel<Any>>

    /**
     * The default URL is the same one getProfileInfo uses, but without a profileId query.
     */
    @GET
    suspend fun getMyProfileInfo(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/profile-info"
    ): Response<ResponseBaseModel<ProfileItemData>>

    @GET
    suspend fun getProfileInfo(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/profile-info",
        @Query("profileId") profileId: Int
    ): Response<ResponseBaseModel<ProfileItemData>>

    /**
     * The RequestBody skips the Retrofit converter, so the caller is responsible for building its
     * content and media type.
     */
    @PUT
    suspend fun updateProfile(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/update",
        @Body body: RequestBody
    ): Response<ResponseBaseModel<ProfileItemData>>

    /**
     * This is a DELETE with profileId in the query string and no body.
     */
    @DELETE
    suspend fun deleteProfile(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/delete",
        @Query("profileId") profileId: Int
    ): Response<ResponseBaseModel<Any>>

    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Field("refreshToken") refreshToken: String,
        @Field("firebaseToken") firebaseToken: String,
        @Field("profileId") profileId: Int,
        @Url url: String = "https://auth.streaming.example/v1/user/device/refresh-token"
    ): Response<ResponseBaseModel<AccessTokenData>>

//    start pin
    @FormUrlEncoded
    @PUT
    suspend fun setProfilePIN(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/pin-code/set-pin",
        @Field("profileId") profileId: Int,
        @Field("pin") pin: String
    ): Response<ResponseBaseModel<ProfileItemData>>

    /**
     * Only pin is sent, with no profileId, to the same URL that checkProfilePINByProfileID uses.
     */
    @GET
    suspend fun checkProfilePIN(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/pin-code/check-pin",
        @Query("pin") pin: String
    ): Response<ResponseBaseModel<Any>>

    /**
     * This differs from checkProfilePIN only by adding the profileId query parameter.
     */
    @GET
    suspend fun checkProfilePINByProfileID(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/pin-code/check-pin",
        @Query("profileId") profileId: Int,
        @Query("pin") pin: String
    ): Response<ResponseBaseModel<Any>>

    /**
     * The result is typed as ProfileItemData, unlike deleteProfile, which returns Any.
     */
    @DELETE
    suspend fun deleteProfilePIN(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/pin-code/delete-pin",
        @Query("profileId") profileId: Int
    ): Response<ResponseBaseModel<ProfileItemData>>

    /**
     * Like updateProfile, this takes a raw RequestBody that the caller builds.
     */
    @PUT
    suspend fun setProfilePINMode(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/pin-code/set-pin-mode",
        @Body body: RequestBody
    ): Response<ResponseBaseModel<ProfileItemData>>

    @FormUrlEncoded
    @POST
    suspend fun resetForgotProfilePINCode(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/forgot-pin/reset",
        @Field("profileId") profileId: Int
    ): Response<ResponseBaseModel<CredentialSessionData>>

    @FormUrlEncoded
    @POST
    suspend fun resendForgotProfilePINCode(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/forgot-pin/reset",
        @Field("sessionId") sessionId: String
    ): Response<ResponseBaseModel<CredentialSessionData>>

    /**
     * This sends sessionId and code as form fields, and its result body is untyped.
     */
    @FormUrlEncoded
    @POST
    suspend fun confirmForgotProfilePINCode(
        @Url url: String = "https://auth.streaming.example/v1/user/profile/forgot-pin/confirm-code",
        @Field("sessionId") sessionId: String,
        @Field("code") code: String
    ): Response<ResponseBaseModel<Any>>

}
