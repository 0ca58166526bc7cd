/*
 * Requests the access status of a history entry and passes every emitted result to a collector
 * built for that same entry.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.flow.collectLatest
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.content.HistoryDataModel

internal suspend fun HomeActivity.openHistoryItem(itemData: HistoryDataModel) {
    vm.requestStatus(
        RequestGetStatusModel(
            moduleId = itemData.moduleId ?: -1,
            paymentModuleId = itemData.paymentModuleId ?: -1,
            contentId = itemData.contentId ?: -1
        )
    ).collectLatest(itemStatusCollector(itemData))
}
