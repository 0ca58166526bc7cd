/*
 * Shows an error toast when a paging refresh fails; loading and idle states do nothing.
 */
package uz.i_tv.player.tv.player.serial

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import uz.i_tv.player.domain.utils.showToastError

fun pagingLoadStateLambda(activity: SerialsPlayerActivity, state: CombinedLoadStates) {
    // Only refresh is checked, so failed append or prepend loads raise no toast.
    when (state.refresh) {
        is LoadState.NotLoading -> {}
        is LoadState.Loading -> {}
        is LoadState.Error -> activity.showToastError((state.refresh as LoadState.Error).error.message)
    }
}
