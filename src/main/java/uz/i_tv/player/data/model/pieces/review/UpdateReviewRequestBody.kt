package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import pa.c_2

/**
 * Needs both movieId and reviewId, all non-null, unlike the nullable response model.
 */
@Keep
data class UpdateReviewRequestBody(
    @c_2("movieId")
    var movieId: Int,
    @c_2("reviewId")
    var reviewId:Int,
    @c_2("rate")
    var rate: Float,
    @c_2("comment")
    var comment:String
)
