/*
 * Retrofit endpoints for live channels: one channel, the category list, a paged channel list and
 * the user's subscription status. Every call suspends and returns a Response, so the caller checks
 * HTTP success before reading the body.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.model.channels.ChannelsCategoryDataModel
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface ChannelsApi {

    @GET("cards/channels/show")
    suspend fun channelShow(
        @Query("channelId") channelId: Int
    ): Response<ResponseBaseModel<List<ChannelDataModel>>>

    /**
     * moduleId defaults to 1 when the caller omits it.
     */
    @GET("categories/iptv/get-categories")
    suspend fun getChannelsCategory(
        @Query("moduleId") moduleId: Int = 1
    ): Response<ResponseBaseModel<List<ChannelsCategoryDataModel>>>

    /**
     * Same path as CardsApi.getChannelList, but with a default page size of 10 and a different
     * model.
     */
    @GET("cards/channels/list")
    suspend fun getChannelsList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 10,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<ChannelsListDataModel>>>

    @POST("user/subscriptions/get-status")
    suspend fun getStatus(
        @Body request: RequestGetStatusModel
    ): Response<ResponseBaseModel<StatusDataModel>>

}
