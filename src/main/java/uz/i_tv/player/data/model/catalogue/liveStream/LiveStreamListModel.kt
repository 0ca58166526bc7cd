/*
 * Pairs a list of stream entries with the response's MetaData; it has no Gson annotations.
 */
package uz.i_tv.player.data.model.catalogue.liveStream

import uz.i_tv.player.data.response.ResponseBaseModel

data class LiveStreamListModel(
    val liveStreamListModel: List<LiveStreamListDataModel>,
    val metaData: ResponseBaseModel.MetaData
)
