/*
 * Requests the video file for the episode now playing and sends each result to collectVideoUrl.
 */
package uz.i_tv.player.tv.player.serial

import kotlinx.coroutines.flow.collectLatest

suspend fun loadVideoUrlLambda(activity: SerialsPlayerActivity) {
    // Uses the activity's fileId when currentVideo is null, and "dash" when no stream type is
    // stored.
    activity.serialPlayerVm.getVideoFile(
        movieId = activity.movieId,
        fileId = activity.currentVideo?.fileId ?: activity.fileId,
        streamType = activity.sharedPref.getStreamType() ?: "dash"
    ).collectLatest { action -> activity.collectVideoUrl(action) }
}
