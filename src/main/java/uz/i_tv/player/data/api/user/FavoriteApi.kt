/*
 * Retrofit suspend endpoints for a user's favourites: a paged list of favourite channels, a check
 * on whether one item is a favourite, and add and delete calls that send moduleId and contentId as
 * form fields.
 */
package uz.i_tv.player.data.api.user

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface FavoriteApi {

    /**
     * Unlike the other three calls, this returns the parsed body directly, so a non-2xx status
     * comes out as a thrown Retrofit exception rather than a Response to inspect; itemsPerPage
     * defaults to 10.
     */
    @GET("cards/channels/get-favorite")
    suspend fun getFavoriteChannels(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 10,
        @Query("page") page: Int
    ): ResponseBaseModel<Any>

    @GET("user/favorites/is-fav")
    suspend fun isFavourite(
        @Query("moduleId") moduleId: Int,
        @Query("contentId") contentId: Int
    ): Response<ResponseBaseModel<IsFavouriteDataModel>>

    @FormUrlEncoded
    @POST("user/favorites/delete")
    suspend fun deleteFavourite(
        @Field("moduleId") moduleId: Int,
        @Field("contentId") contentId: Int
    ): Response<ResponseBaseModel<*>>

    @FormUrlEncoded
    @POST("user/favorites/add")
    suspend fun addFavourite(
        @Field("moduleId") moduleId: Int,
        @Field("contentId") contentId: Int
    ): Response<ResponseBaseModel<*>>
}
