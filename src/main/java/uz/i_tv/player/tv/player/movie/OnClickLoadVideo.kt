/*
 * Launches a coroutine that collects the current file's video flow into collectVideoUrl.
 */
package uz.i_tv.player.tv.player.movie

import kotlinx.coroutines.flow.collect

private fun MoviePlayerActivity.onClickLoadVideo() = launch {
    viewModel.loadVideoFile(
        movieId,
        fileId,
        sharedPref.streamType ?: "dash"
    ).collect(::collectVideoUrl)
}
