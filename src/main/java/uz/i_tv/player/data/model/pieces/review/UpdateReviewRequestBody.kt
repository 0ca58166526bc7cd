/*
 * Body for editing a review: movieId, rate and comment as in the new-review body, plus reviewId
 * naming the review to change.
 */
package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateReviewRequestBody(
    @SerializedName("movieId")
    var movieId: Int,
    @SerializedName("reviewId")
    var reviewId:Int,
    @SerializedName("rate")
    var rate: Float,
    @SerializedName("comment")
    var comment:String
)
