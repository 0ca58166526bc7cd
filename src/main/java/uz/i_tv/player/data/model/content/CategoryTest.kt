/*
 * Groups one module's DataTest items with its type and total count.
 */
package uz.i_tv.player.data.model.content

import uz.i_tv.player.data.BaseItem

data class CategoryTest(
    val items: List<DataTest>,
    val moduleId: Int,
    val moduleType: Int,
    val totalItems: Int
):BaseItem {
    override fun getUniqueId(): String = moduleId.toString()
}
