/*
 * Groups an optional age limit with new, premiere and TV-show flags, each nullable.
 */
package uz.i_tv.player.data.model.search

data class Params(
    val ageLimit: Int?,
    val isNew: Boolean?,
    val isPremier: Boolean?,
    val isTvShow: Boolean?
)
