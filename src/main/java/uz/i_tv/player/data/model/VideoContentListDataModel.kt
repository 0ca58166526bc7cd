/*
 * Holds a list of content items together with a response's metadata in one value.
 */
package uz.i_tv.player.data.model

import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.response.ResponseBaseModel

data class VideoContentListDataModel(
    val videoContentList: List<ContentDataModel>,
    val metaData: ResponseBaseModel.MetaData,
)
