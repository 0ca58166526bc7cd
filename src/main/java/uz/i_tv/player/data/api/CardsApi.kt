/*
 * Retrofit endpoints for card listings: channels, movies, selections and radios, plus a movie's
 * cast and a person's info and movies. Every call suspends, and paged calls take a page number and
 * a page size, some with a default. Calls typed as Response leave HTTP status checks to the
 * caller, while the rest return the parsed body and make Retrofit throw on a non-2xx reply.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import uz.i_tv.player.data.model.catalogue.radio.RadioDataModel
import uz.i_tv.player.data.model.content.ChannelDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.pieces.actor.PeopleGroupDataModel
import uz.i_tv.player.data.model.pieces.actor.PersonInfoData
import uz.i_tv.player.data.response.ResponseBaseModel

interface CardsApi {

    @GET("cards/channels/list")
    suspend fun getChannelList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 20,
        @Query("page") page: Int
    ): ResponseBaseModel<ArrayList<ChannelDataModel>>

    /**
     * Each queryMap entry becomes one more query parameter; itemsPerPage defaults to 10 here,
     * against 20 for the channel list.
     */
    @GET("cards/movies/list")
    suspend fun getContentList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("page") page: Int,
        @QueryMap queryMap: MutableMap<String, String>,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): ResponseBaseModel<ArrayList<ContentDataModel>>

    @GET("cards/pieces/people/get-cast")
    suspend fun getMovieActors(@Query("movieId") movieId: Int): Response<ResponseBaseModel<List<PeopleGroupDataModel>>>

    @GET("cards/movies/selection-cards")
    suspend fun getSelectionCards(
        @Query("selectionId") selectionId: Int,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int = 10
    ): ResponseBaseModel<ArrayList<ContentDataModel>>

    @GET("cards/pieces/people/person-info")
    suspend fun getPersonInfo(@Query("personId") personId: Int): Response<ResponseBaseModel<PersonInfoData>>

    /**
     * personType is sent as free text and itemsPerPage has no default, so every caller must pass a
     * page size.
     */
    @GET("cards/pieces/people/person-movies")
    suspend fun getContentsByPerson(
        @Query("personId") personId: Int,
        @Query("personType") personType: String,
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

    @GET("cards/radios/list")
    suspend fun getRadioList(
        @Query("moduleId") moduleId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int,
    ): ResponseBaseModel<ArrayList<RadioDataModel>>

}
