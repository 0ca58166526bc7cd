/*
 * Pairs a list of purchased content items with the metadata of the response that carried them.
 */
package uz.i_tv.player.data.model.library

import java.util.ArrayList

import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

data class LibPurchasedListDataModel(
    val purchasedList: ArrayList<ContentDataModel>,
    val metaData: ResponseBaseModel.MetaData
)
