package uz.i_tv.player.tv.ui.content.actor_details

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ActorDetailsScreen.collectScenaristMovies() {
    // A new emission cancels any still-running handler for the previous one.
    viewModel.scenaristMovies.collectLatest(this::collectScenaristMoviesResult)
}
