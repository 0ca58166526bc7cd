/*
 * Callback that shows DeleteFromHistoryBD titled with the entry's movie title, passing a lambda
 * that removes the entry through the view model.
 */
package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.tv.ui.page_library.history.DeleteFromHistoryBD

class HistoryLongClick3(private val history: HistoryDataModel,private val activity: HomeActivity3): Function0<Unit>{
    override fun invoke() {
        DeleteFromHistoryBD.show(activity, history.details?.movieTitle ?: "") {
            // A null fileId is passed as 0.
            activity.viewModel.deleteFromHistory(history.fileId?:0)
        }
    }
}
