package uz.i_tv.player.data.model.channels

import pa.c_2
import uz.i_tv.player.data.BaseItem

data class ChannelsCategoryDataModel(
    @c_2("categoryId")
    val categoryId: Int,
    @c_2("categoryName")
    val categoryName: String
) : BaseItem {
    /**
     * Identity rests on categoryId alone, so a renamed category keeps the same id.
     */
    override fun getUniqueId(): String {
        return categoryId.toString()
    }
}
