/*
 * Declares the Retrofit endpoints behind the home screen: banners, selections, continue-watch
 * history, content and channel card lists, release info, subscription status, promo, history
 * deletion and stories. Paths are relative, so they resolve against the base URL of the Retrofit
 * instance that implements the interface. Every call except getHomeSelections wraps its payload in
 * Response, so a non-2xx status comes back as an unsuccessful Response rather than an exception,
 * and the caller has to check isSuccessful and body(). Paged calls send page and itemsPerPage as
 * query parameters, and no state is kept between calls.
 */
package uz.i_tv.player.data.api

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import retrofit2.Response

import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.UpdatesDataModel
import uz.i_tv.player.data.model.channels.ChannelHomeListDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionDataModel
import uz.i_tv.player.data.model.stories.StoriesListDataModel
import uz.i_tv.player.data.model.user.PromoData
import uz.i_tv.player.data.response.ResponseBaseModel

interface HomeApi {
    /**
     * Two banner lists come from different paths with the same result type, and it is up to the
     * caller to pick one.
     */
    @GET("cards/banner/smart-tv/get-list")
    suspend fun getBanners(): Response<ResponseBaseModel<List<BannersDataModel>>>

    @GET("cards/banner/tv/get-list")
    suspend fun getBannersOld(): Response<ResponseBaseModel<List<BannersDataModel>>>

    /**
     * Because this returns the body directly and not a Response, Retrofit throws HttpException on
     * a non-2xx status, so callers must catch it. For example, getHomeSelections(3) requests
     * page=3&itemsPerPage=2.
     */
    @GET("home/get-selections")
    suspend fun getHomeSelections(
        @Query("page") page: Int,
        @Query("itemsPerPage") limit: Int = 2
    ): ResponseBaseModel<ArrayList<SelectionDataModel>>

    @GET("user/views-service/continue-watch")
    suspend fun getHomeHistories(
        @Query("page") page: Int = 1,
        @Query("itemsPerPage") limit: Int = 10
    ): Response<ResponseBaseModel<ArrayList<HistoryDataModel>>>

    /**
     * Query parameters follow declaration order, with the map entries placed before itemsPerPage.
     * getHomeContentList(1, 5, 2, mapOf("key" to "value")) sends
     * moduleId=1&categoryId=5&page=2&key=value&itemsPerPage=10. A map key that repeats a named
     * parameter is sent as an extra parameter and does not replace the named one.
     */
    @GET("cards/movies/list")
    suspend fun getHomeContentList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("page") page: Int,
        @QueryMap otherParams: Map<String, String>,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    /**
     * Unlike the other lists here, itemsPerPage has no default, so every caller must choose a page
     * size.
     */
    @GET("cards/channels/home-list")
    suspend fun getChannelList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<ChannelHomeListDataModel>>

    @GET("releases/get-info")
    suspend fun getUpdates(
        @Query("platform") platform: String
    ): Response<ResponseBaseModel<UpdatesDataModel>>

    /**
     * This uses the same path as getHomeSelections but wraps the result in Response and defaults
     * to 3 items, so the two differ in how errors surface and in page size.
     */
    @GET("home/get-selections")
    suspend fun getSelections(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 3
    ): Response<ResponseBaseModel<ArrayList<SelectionDataModel>>>

    /**
     * The request model is serialized as the body by the converter configured on the Retrofit
     * instance.
     */
    @POST("user/subscriptions/get-status")
    suspend fun getStatus(
        @Body body: RequestGetStatusModel
    ): Response<ResponseBaseModel<StatusDataModel>>

    @GET("user/subscriptions/get-promo")
    suspend fun getPromo(): Response<ResponseBaseModel<PromoData>>

    @GET("cards/movies/selection-cards")
    suspend fun getHomeSelectionCards(
        @Query("selectionId") selectionId: Int,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    /**
     * This is a POST that carries fileId in the query string and sends no body.
     */
    @POST("user/views-service/delete")
    suspend fun deleteFromHistory(
        @Query("fileId") fileId: Int
    ): Response<ResponseBaseModel<Any>>

    /**
     * Used only by StoriesListDataSource, which nothing binds; the path follows the other card
     * lists and is not confirmed by any caller.
     */
    @GET("cards/stories/list")
    suspend fun getStoriesList(
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<StoriesListDataModel>>>
}
