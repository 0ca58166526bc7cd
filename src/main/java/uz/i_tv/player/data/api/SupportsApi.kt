/*
 * Retrofit endpoints for support: a paged FAQ list, asking a question with a request body, and a
 * parameterless home/check-internet call that returns CheckIpDataModel.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.CheckIpDataModel
import uz.i_tv.player.data.model.supports.FAQDataModel
import uz.i_tv.player.data.model.supports.FAQRequestBody
import uz.i_tv.player.data.model.supports.FAQResponseBody
import uz.i_tv.player.data.response.ResponseBaseModel

interface SupportsApi {
    /**
     * The parameter itemPerPage is sent under the name itemsPerPage and comes before page, so (10,
     * 2) sends itemsPerPage=10&page=2.
     */
    @GET("support/get-faq")
    suspend fun getFaqs(
        @Query("itemsPerPage") itemPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<FAQDataModel>>>

    @POST("support/ask-question")
    suspend fun askFAQ(@Body body: FAQRequestBody): Response<ResponseBaseModel<FAQResponseBody>>

    @GET("home/check-internet")
    suspend fun checkIp(): Response<ResponseBaseModel<CheckIpDataModel>>
}
