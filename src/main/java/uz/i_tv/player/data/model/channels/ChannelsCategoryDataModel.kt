/*
 * Holds one channel category read from JSON and gives its numeric categoryId as the string id that
 * BaseItem requires.
 */
package uz.i_tv.player.data.model.channels

import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

data class ChannelsCategoryDataModel(
    @SerializedName("categoryId")
    val categoryId: Int,
    @SerializedName("categoryName")
    val categoryName: String
) : BaseItem {
    override fun getUniqueId(): String {
        return categoryId.toString()
    }
}
