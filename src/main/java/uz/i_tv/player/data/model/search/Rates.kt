/*
 * Holds three ratings typed as Any, so readers must check each value's runtime type.
 */
package uz.i_tv.player.data.model.search

data class Rates(
    val imdb: Any,
    val itv: Any,
    val kinopoisk: Any
)
