/*
 * Declares the library endpoints: viewed, favourite and purchased card lists, view history, and
 * clearing of favourites and history. Paths are relative to the Retrofit base URL, and every call
 * returns a Response, so HTTP failures arrive as unsuccessful responses that the caller must
 * check.
 */
package uz.i_tv.player.data.api

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import retrofit2.Response

import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.favourites.RequestDeleteFavListModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface LibraryApi {
    /**
     * moduleId defaults to 2 and itemsPerPage to 30, the same as the favourites and purchased
     * lists. page has no default and comes after a defaulted parameter, so it must be passed by
     * name whenever moduleId is left out.
     */
    @GET("user/views/get-list")
    suspend fun loadViewList(
        @Query("moduleId") moduleId: Int = 2,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 30
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("cards/movies/get-favorites")
    suspend fun loadFavoritesList(
        @Query("moduleId") moduleId: Int = 2,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 30
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    /**
     * The whole request model is sent as the body, so what gets cleared depends on its contents.
     */
    @POST("user/favorites/delete-all")
    suspend fun clearFavList(
        @Body body: RequestDeleteFavListModel
    ): Response<ResponseBaseModel<Any>>

    @GET("user/purchased/get-list")
    suspend fun loadPurchasedList(
        @Query("moduleId") moduleId: Int = 2,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 30
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    /**
     * getHistories and getHistoriesPaging call the same path with the same defaults. They differ
     * only in declaring ArrayList or List, so a caller can take whichever type it needs.
     */
    @GET("user/views-service/get-list")
    suspend fun getHistories(
        @Query("page") page: Int = 1,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<ArrayList<HistoryDataModel>>>

    @GET("user/views-service/get-list")
    suspend fun getHistoriesPaging(
        @Query("page") page: Int = 1,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): Response<ResponseBaseModel<List<HistoryDataModel>>>

    /**
     * This sends no parameters and no body.
     */
    @POST("user/views-service/delete-all")
    suspend fun deleteAllFromHistory(): Response<ResponseBaseModel<Any>>

    @POST("user/views-service/delete")
    suspend fun deleteFromHistory(
        @Query("fileId") fileId: Int
    ): Response<ResponseBaseModel<Any>>
}
