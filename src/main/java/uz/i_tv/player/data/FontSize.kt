/*
 * Font scale item whose id is the scale as text.
 */
package uz.i_tv.player.data

data class FontSize(var scale: Float) : BaseItem {
    override fun getUniqueId(): String =
        scale.toString()
}
