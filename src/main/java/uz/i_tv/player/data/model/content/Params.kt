/*
 * Holds nullable content flags and an age limit; any may be absent.
 */
package uz.i_tv.player.data.model.content

data class Params(
    val ageLimit: Int?,
    val isNew: Boolean?,
    val isPremier: Boolean?,
    val isTvShow: Boolean?
)
