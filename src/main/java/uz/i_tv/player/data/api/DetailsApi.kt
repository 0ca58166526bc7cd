/*
 * Retrofit endpoints for a movie's detail screen: details, available files, trailers, paged
 * reviews, similar movies and subscription status, plus a channel lookup. Each call suspends, and
 * all but the channel lookup return a Response, leaving HTTP status checks to the caller.
 */
package uz.i_tv.player.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.pieces.MovieQualityDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

interface DetailsApi {

    /**
     * Retrofit drops a null utmSource from the query, so the default sends only movieId.
     */
    @GET("cards/movies/show")
    suspend fun getMovieDetails(
        @Query("movieId") movieId: Int,
        @Query("utmSource") utmSource: String? = null
    ): Response<ResponseBaseModel<MovieDetailsModel>>

    /**
     * Returns Unit, so the response body is not read; its query keys use hyphens, unlike the
     * camelCase keys of the other endpoints.
     */
    @GET("cards/channels/show")
    suspend fun channelDetails(@Query("channel-id") channelId: Int, @Query("module-id") moduleId: Int)

    @GET("cards/pieces/files/get-movie-files")
    suspend fun getMovieQuality(
        @Query("movieId") movieId: Int
    ): Response<ResponseBaseModel<List<MovieQualityDataModel>>>

    /**
     * Same request as ChannelsApi.getStatus.
     */
    @POST("user/subscriptions/get-status")
    suspend fun getStatus(
        @Body request: RequestGetStatusModel
    ): Response<ResponseBaseModel<StatusDataModel>>

    @GET("cards/pieces/files/get-trailers")
    suspend fun getMovieTrailers(
        @Query("movieId") movieId: Int
    ): Response<ResponseBaseModel<List<TrailerDataModel>>>

    /**
     * Neither paging parameter has a default.
     */
    @GET("cards/pieces/reviews/list")
    suspend fun getReviews(
        @Query("movieId") movieId: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<ReviewDataModel>>>

    @GET("cards/movies/similar-cards")
    suspend fun getSimilarMovies(
        @Query("movieId") movieId: Int
    ): Response<ResponseBaseModel<List<ContentDataModel>>>

}
