/*
 * Holds one review as Gson parses it: rating, comment, timestamps kept as raw strings, and the
 * author's id and email. It plugs into BaseItem through getUniqueId.
 */
package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import uz.i_tv.player.data.BaseItem

@Keep
data class ReviewDataModel(
    @SerializedName("createdAt")
    var createdAt: String?,
    @SerializedName("reviewComment")
    var reviewComment: String?,
    @SerializedName("reviewId")
    var reviewId: Int?,
    @SerializedName("reviewRate")
    var reviewRate: Float?,
    @SerializedName("updatedAt")
    var updatedAt: String?,
    @SerializedName("user")
    var user: User?
):BaseItem{
    override fun getUniqueId(): String {
        // A null reviewId becomes the string "null", so all such items share one id.
        return reviewId.toString()
    }

    @Keep
    data class User(
        @SerializedName("email")
        var email: String?,
        @SerializedName("userId")
        var userId: Int?
    )
}
