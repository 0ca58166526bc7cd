/*
 * Pairs a numeric genre id with its name; both are required and non-null.
 */
package uz.i_tv.player.data.model.content

data class Genre(
    val genreId: Int,
    val genreName: String
)
