/*
 * Retrofit endpoints for movie reviews: a paged list, the my-review lookup, and adding, updating
 * and deleting a review. Add and update return a ReviewDataModel in the envelope, while delete
 * returns an untyped payload.
 */
package uz.i_tv.player.data.api.piece

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import uz.i_tv.player.data.model.pieces.review.DeleteReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.UpdateReviewRequestBody
import uz.i_tv.player.data.response.ResponseBaseModel

interface ReviewsApi {
    /**
     * movieId, itemsPerPage and page are all Int and go in that order; for example, (9, 20, 1)
     * sends movieId=9&itemsPerPage=20&page=1.
     */
    @GET("cards/pieces/reviews/list")
    suspend fun getReviews(
        @Query("movieId") movieId: Int,
        @Query("itemsPerPage") itemsPerPage: Int,
        @Query("page") page: Int
    ): Response<ResponseBaseModel<List<ReviewDataModel>>>

    @GET("cards/pieces/reviews/my-review")
    suspend fun getMyReview(@Query("movieId") movieId: Int): Response<ResponseBaseModel<ReviewDataModel>>

    @POST("cards/pieces/reviews/add")
    suspend fun sendReview(@Body body: ReviewRequestBody): Response<ResponseBaseModel<ReviewDataModel>>

    @POST("cards/pieces/reviews/update")
    suspend fun updateMyReview(@Body body: UpdateReviewRequestBody): Response<ResponseBaseModel<ReviewDataModel>>

    /**
     * Deletion is a POST carrying a DeleteReviewRequestBody, not an HTTP DELETE.
     */
    @POST("cards/pieces/reviews/delete")
    suspend fun deleteMyReview(@Body body: DeleteReviewRequestBody): Response<ResponseBaseModel<Any>>
}
