/*
 * Holds a single required, non-null poster URL string, compared by value.
 */
package uz.i_tv.player.data.model.content

data class Files(
    val posterUrl: String
)
