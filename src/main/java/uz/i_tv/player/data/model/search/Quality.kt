/*
 * Pairs a quality label with its numeric type; both may be null.
 */
package uz.i_tv.player.data.model.search

data class Quality(
    val qualityLabel: String?,
    val qualityType: Int?
)
