/*
 * Language option whose key also serves as its unique id.
 */
package uz.i_tv.player.tv.ui.page_settings

import uz.i_tv.player.data.BaseItem

data class LanguageData(
    val key: String,
    val value: String
) : BaseItem {
    override fun getUniqueId(): String =
        key
}
