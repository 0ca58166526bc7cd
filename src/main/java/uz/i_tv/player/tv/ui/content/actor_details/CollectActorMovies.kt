package uz.i_tv.player.tv.ui.content.actor_details

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ActorDetailsScreen.collectActorMovies() {
    // collectLatest cancels an unfinished handler call when a newer value arrives.
    viewModel.actorMovies.collectLatest(this::collectActorMoviesResult)
}
