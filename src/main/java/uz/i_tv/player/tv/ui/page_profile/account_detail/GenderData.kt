/*
 * Holds one gender option, and its key doubles as the list item's unique id.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import uz.i_tv.player.data.BaseItem

data class GenderData(val key: String, val title: String): BaseItem {
    override fun getUniqueId(): String = key
}
