package uz.i_tv.player.tv.ui.video_club.filter_dialogs

import uz.i_tv.player.data.BaseItem

/**
 * One fixed option of a filter picker: the title shown and the key sent in the filter.
 */
data class FilterItem(val title: String, val key: String) : BaseItem {
    override fun getUniqueId(): String = key
}
