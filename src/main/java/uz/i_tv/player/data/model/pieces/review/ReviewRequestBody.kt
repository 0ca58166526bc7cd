/*
 * Body for posting a new review of a movie; all fields are non-null, so each is always serialized.
 */
package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ReviewRequestBody(
    @SerializedName("movieId")
    var movieId: Int,
    @SerializedName("rate")
    var rate: Float,
    @SerializedName("comment")
    var comment:String
)
