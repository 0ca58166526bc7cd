package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import pa.c_2

/**
 * reviewId is non-nullable, so resolve it before building the body.
 */
@Keep
data class DeleteReviewRequestBody(
    @c_2("reviewId")
    var reviewId:Int
)
