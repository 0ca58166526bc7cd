/*
 * One age-limit option, holding its numeric age, its display label and a selection flag. The label
 * serves as its unique id.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import uz.i_tv.player.data.BaseItem

data class ProfileAgeItemData(
    val age: Int,
    val ageString: String,
    var isSelected: Boolean = false
) : BaseItem {
    override fun getUniqueId(): String = "$ageString"
}
