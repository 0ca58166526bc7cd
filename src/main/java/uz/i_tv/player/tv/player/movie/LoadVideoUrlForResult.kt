package uz.i_tv.player.tv.player.movie

import kotlinx.coroutines.flow.collect

private suspend fun MoviePlayerActivity.loadVideoUrlForResult() {
    // The stream type falls back to "dash" when none is stored.
    viewModel.loadVideoFile(
        movieId,
        fileId,
        sharedPref.streamType ?: "dash"
    ).collect(::collectVideoUrl)
}
