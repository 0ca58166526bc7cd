/*
 * Retrofit endpoints for a movie's seasons, its episodes page by page, and a subscription status
 * check. Each call returns the raw Response, so a non-2xx status comes back instead of throwing,
 * and the caller reads the ResponseBaseModel envelope from the body.
 */
package uz.i_tv.player.data.api.piece

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface SeriesApi {
    /**
     * All five query parameters are non-null, so every request carries them, and order goes out
     * verbatim.
     */
    @GET("cards/pieces/episodes/get-series")
    suspend fun getSeries(
        @Query("movieId") movieId: Int,
        @Query("seasonId") seasonId: Int,
        @Query("order") order: String,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<SeriesDataModel>>>

    @GET("cards/pieces/episodes/get-seasons")
    suspend fun getSeasons(
        @Query("movieId") movieId: Int,
        @Query("order") order: String
    ): Response<ResponseBaseModel<List<SeasonDataModel>>>

    @POST("user/subscriptions/get-status")
    suspend fun getStatus(@Body body: RequestGetStatusModel): Response<ResponseBaseModel<StatusDataModel>>
}
