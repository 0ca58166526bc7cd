/*
 * Suspends while collecting the current movie file's video flow into collectVideoUrl.
 */
package uz.i_tv.player.tv.player.movie

import kotlinx.coroutines.flow.collect

private suspend fun MoviePlayerActivity.loadVideoUrlFromMenu() {
    viewModel.loadVideoFile(
        movieId,
        fileId,
        sharedPref.streamType ?: "dash"
    ).collect(::collectVideoUrl)
}
