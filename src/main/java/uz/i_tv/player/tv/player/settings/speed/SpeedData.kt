/*
 * Represents one selectable playback speed: display label, numeric rate and checked flag,
 * identified by its label.
 */
package uz.i_tv.player.tv.player.settings.speed

import uz.i_tv.player.data.BaseItem

data class SpeedData(val text: String, val speed: Float, var checked: Boolean) : BaseItem {
    override fun getUniqueId(): String =
        text

    override fun toString(): String {
        return "SpeedData(text=$text, speed=$speed, checked=$checked)"
    }
}
