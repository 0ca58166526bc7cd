/*
 * Callable that restarts banner auto-scrolling by replacing the activity's scroll job with a fresh
 * collection in the given scope.
 */
package uz.i_tv.player.tv.ui.page_home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetScrollingStarted(
    private val activity: HomeActivity,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Cancelling first leaves a single active collector.
        activity.scrollJob?.cancel()
        activity.scrollJob = scope.launch {
            collectScrollEvents(activity)
        }
    }
}
