package uz.i_tv.player.tv.ui.page_home

import uz.i_tv.player.data.response.Result

internal class HomeActivity3OnClick11(
    private val activity: HomeActivity3
) {
    /**
     * Suspends while the activity collects profile data from this result.
     */
    suspend fun handleResult(result: Result) {
        activity.collectProfileData(result)
    }
}
