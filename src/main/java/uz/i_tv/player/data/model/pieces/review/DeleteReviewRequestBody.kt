/*
 * Carries only the id of the review to delete, sent as JSON.
 */
package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeleteReviewRequestBody(
    @SerializedName("reviewId")
    var reviewId:Int
)
