/*
 * Declares the Retrofit endpoints for movie purchase: tickets for a movie file, buying with a
 * request body, and the files of a purchased movie. Each call returns a Response, so an error
 * status comes back with isSuccessful false rather than as an exception.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.RequestBuyMovieDataModel
import uz.i_tv.player.data.model.TicketItemData
import uz.i_tv.player.data.model.library.PurchasedMovieGetFilesDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

/**
 * Each method is a Kotlin suspend function.
 */
interface BuyMovieApi {
    /**
     * Both ids are Int query parameters, so passing them in the wrong order still compiles.
     */
    @GET("cards/pieces/tickets/get-tickets")
    suspend fun getTickets(
        @Query("movieId") movieId: Int,
        @Query("fileId") fileId: Int
    ): Response<ResponseBaseModel<List<TicketItemData>>>

    @POST("user/bills/movies/buy")
    suspend fun buyMovie(@Body body: RequestBuyMovieDataModel): Response<ResponseBaseModel<Any>>

    @GET("user/purchased/get-files")
    suspend fun getFiles(@Query("movieId") movieId: Int): Response<ResponseBaseModel<List<PurchasedMovieGetFilesDataModel>>>
}
