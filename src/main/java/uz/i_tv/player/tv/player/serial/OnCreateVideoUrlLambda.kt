/*
 * Requests the video file named by the activity's fileId and sends each result to collectVideoUrl;
 * it ignores currentVideo.
 */
package uz.i_tv.player.tv.player.serial

import kotlinx.coroutines.flow.collectLatest

suspend fun onCreateVideoUrlLambda(activity: SerialsPlayerActivity) {
    // A missing stored stream type falls back to "dash".
    activity.serialPlayerVm.getVideoFile(
        movieId = activity.movieId,
        fileId = activity.fileId,
        streamType = activity.sharedPref.getStreamType() ?: "dash",
    ).collectLatest { action -> activity.collectVideoUrl(action) }
}
