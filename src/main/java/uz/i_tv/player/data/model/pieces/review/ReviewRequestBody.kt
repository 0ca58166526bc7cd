package uz.i_tv.player.data.model.pieces.review

import androidx.annotation.Keep

import pa.c_2

/**
 * All fields are non-null, so callers must supply movie, rate and comment.
 */
@Keep
data class ReviewRequestBody(
    @c_2("movieId")
    var movieId: Int,
    @c_2("rate")
    var rate: Float,
    @c_2("comment")
    var comment:String
)
