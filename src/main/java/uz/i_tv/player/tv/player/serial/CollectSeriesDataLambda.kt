/*
 * Forwards each paging value to collectSeriesData; collectLatest cancels an unfinished handler
 * once newer data arrives.
 */
package uz.i_tv.player.tv.player.serial

import kotlinx.coroutines.flow.collectLatest

suspend fun collectSeriesDataLambda(activity: SerialsPlayerActivity) {
    activity.serialPlayerVm.pagingData.collectLatest { action ->
        activity.collectSeriesData(action)
    }
}
