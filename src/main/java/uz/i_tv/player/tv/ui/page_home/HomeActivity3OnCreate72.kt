package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.response.Result

internal class HomeActivity3OnCreate72(private val activity: HomeActivity3) {
    /**
     * Suspends until the result flow completes and passes every result to collectData.
     */
    suspend fun collectResults() {
        activity.viewModel.getResultFlow().collect { result ->
            collectResult(activity, result)
        }
    }

    companion object {
        private fun collectResult(activity: HomeActivity3, result: Result) {
            activity.collectData(result)
        }
    }
}
