/*
 * Bundles view-history content items with response metadata, matching the favorites and purchased
 * list models field for field.
 */
package uz.i_tv.player.data.model.library

import java.util.ArrayList

import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

data class LibViewHistoryListDataModel(
        val viewHistoryList: ArrayList<ContentDataModel>,
        val metaData: ResponseBaseModel.MetaData
    )
