/*
 * Groups history entries with list meta data, keyed by an optional watch time.
 */
package uz.i_tv.player.data.model.content

import java.util.ArrayList

import uz.i_tv.player.data.BaseItem
import uz.i_tv.player.data.response.ResponseBaseModel

data class HistoriesListDataModel(
    var watchedAt: Long? = null,
    val historyList: ArrayList<HistoryDataModel>,
    val metaData: ResponseBaseModel.MetaData?
) : BaseItem {
    /**
     * A null watchedAt yields the string "null", so all such lists share that id.
     */
    override fun getUniqueId(): String {
        return watchedAt.toString()
    }

    override fun toString(): String {
        return watchedAt.toString()
    }
}
