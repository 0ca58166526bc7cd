/*
 * Holds one module of search results with its optional content items and counts.
 */
package uz.i_tv.player.data.model.search

import androidx.annotation.Keep
import uz.i_tv.player.data.BaseItem
import uz.i_tv.player.data.model.content.ContentDataModel

@Keep
data class CategoryDto(
    val items: List<ContentDataModel>?,
    val moduleId: Int,
    val moduleTitle: String,
    val moduleType: Int,
    val totalItems: Int
) : BaseItem {
    /**
     * Identity rests on moduleId alone, so items and titles play no part in it.
     */
    override fun getUniqueId(): String = moduleId.toString()
}
