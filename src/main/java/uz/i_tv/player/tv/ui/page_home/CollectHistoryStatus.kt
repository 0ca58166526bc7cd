package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.response.Result

/**
 * Passes the status result for a history item to the activity.
 */
internal fun collectHistoryStatus(activity: HomeActivity, itemData: HistoryDataModel, result: Result<StatusDataModel>) {
    // Missing ids become -1.
    val id = itemData.contentId ?: -1
    val fileId = itemData.fileId ?: -1
    // An item with no details or params is treated as not a TV show.
    val isTvShow = itemData.details?.params?.isTvShow ?: false
    activity.collectStatusFor(id, fileId, isTvShow, result)
}
