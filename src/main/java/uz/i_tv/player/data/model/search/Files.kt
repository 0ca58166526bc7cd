/*
 * Carries only a poster URL, kept as a non-null string.
 */
package uz.i_tv.player.data.model.search

data class Files(
    val posterUrl: String
)
