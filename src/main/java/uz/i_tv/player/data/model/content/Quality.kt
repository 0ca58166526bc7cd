/*
 * Pairs a display label for a quality with its numeric type.
 */
package uz.i_tv.player.data.model.content

data class Quality(
    val qualityLabel: String,
    val qualityType: Int
)
