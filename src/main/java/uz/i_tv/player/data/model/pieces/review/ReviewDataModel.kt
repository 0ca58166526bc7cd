package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import pa.c_2

import uz.i_tv.player.data.BaseItem

/**
 * Keep stops code shrinking from removing or renaming these fields.
 */
@Keep
data class ReviewDataModel(
    @c_2("createdAt")
    var createdAt: String?,
    @c_2("reviewComment")
    var reviewComment: String?,
    @c_2("reviewId")
    var reviewId: Int?,
    @c_2("reviewRate")
    var reviewRate: Float?,
    @c_2("updatedAt")
    var updatedAt: String?,
    @c_2("user")
    var user: User?
):BaseItem{
    /**
     * A null reviewId turns into the string "null", so all such reviews share one id.
     */
    override fun getUniqueId(): String {
        return reviewId.toString()
    }

    @Keep
    data class User(
        @c_2("email")
        var email: String?,
        @c_2("userId")
        var userId: Int?
    )
}
