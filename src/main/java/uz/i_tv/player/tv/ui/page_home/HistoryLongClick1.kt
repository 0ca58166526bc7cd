/*
 * Callback that, when invoked, asks the activity to show its item menu for the captured history
 * entry.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.content.HistoryDataModel

class HistoryLongClick1(private val history: HistoryDataModel,private val activity: HomeActivity3): Function0<Unit>{
    override fun invoke() {
        activity.showHistoryItemMenu(history)
    }
}
