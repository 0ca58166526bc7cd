/*
 * Declares Retrofit suspend endpoints for the radio catalogue. The paged list has a default for
 * every query value, and there are two ways to fetch one radio's details.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.data.model.catalogue.radio.RadioShowDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface RadioApi {
    @GET("cards/radios/list")
    suspend fun getRadioList(
        @Query("moduleId") moduleId: Int = 24,
        @Query("categoryId") categoryId: Int = 1,
        @Query("itemsPerPage") moviesPerPage: Int = 18,
        @Query("page") page: Int = 1,
    ): Response<ResponseBaseModel<List<RadioListDataModel>>>

    @GET("cards/radios/show")
    suspend fun getRadioData(
        @Query("radioId") radioId: Int
    ): Response<ResponseBaseModel<RadioShowDataModel>>

    /**
     * This sends the same request as getRadioData. Because it has no Response wrapper, Retrofit
     * throws HttpException on a non-2xx status instead of returning that status.
     */
    @GET("cards/radios/show")
    suspend fun getRadioShow(
        @Query("radioId") radioId: Int
    ): ResponseBaseModel<RadioShowDataModel>
}
