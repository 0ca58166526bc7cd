/*
 * Pairs a genre id with its name; both may be null.
 */
package uz.i_tv.player.data.model.search

data class Genre(
    val genreId: Int?,
    val genreName: String?
)
