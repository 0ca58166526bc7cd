/*
 * Declares the live-stream endpoints for listing, detail, playback URL and purchase, along with
 * the user profile and subscription status calls the same screens use. Every call returns a
 * Response that the caller must check for success.
 */
package uz.i_tv.player.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.Response

import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.RequestStreamIdModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamDetailDataModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamListDataModel
import uz.i_tv.player.data.model.catalogue.liveStream.LiveStreamUrlDataModel
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface LiveStreamApi {

    /**
     * moduleId defaults to 6, and page and itemsPerPage have no default. Omitting moduleId
     * therefore means passing the other two by name.
     */
    @GET("cards/live-streams/list")
    suspend fun getLiveStreamList(
        @Query("moduleId") moduleId: Int = 6,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<LiveStreamListDataModel>>>

    /**
     * Detail and playback URL are separate requests keyed by the same streamId.
     */
    @GET("cards/live-streams/show")
    suspend fun getLiveStreamDetail(
        @Query("streamId") streamId: Int
    ): Response<ResponseBaseModel<LiveStreamDetailDataModel>>

    @GET("cards/live-streams/get-url")
    suspend fun getLiveStreamUrl(
        @Query("streamId") streamId: Int
    ): Response<ResponseBaseModel<LiveStreamUrlDataModel>>

    @POST("user/bills/live-streams/buy")
    suspend fun getBuyLiveStream(
        @Body body: RequestStreamIdModel
    ): Response<ResponseBaseModel<Any>>

    /**
     * With the default, the request carries detailed=true.
     */
    @GET("user/get-me")
    suspend fun getMe(@Query("detailed") detailed: Boolean = true): Response<ResponseBaseModel<UserDataModel>>

    /**
     * This is the same path and body as HomeApi.getStatus.
     */
    @POST("user/subscriptions/get-status")
    suspend fun getStatus(
        @Body body: RequestGetStatusModel
    ): Response<ResponseBaseModel<StatusDataModel>>
}
