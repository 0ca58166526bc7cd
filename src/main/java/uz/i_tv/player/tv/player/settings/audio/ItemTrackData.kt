/*
 * One audio dialog row; its unique id is its name alone.
 */
package uz.i_tv.player.tv.player.settings.audio

import uz.i_tv.player.data.BaseItem

data class ItemTrackData(val name: String, val isSelected: Boolean) : BaseItem {
    override fun getUniqueId(): String = name
}
