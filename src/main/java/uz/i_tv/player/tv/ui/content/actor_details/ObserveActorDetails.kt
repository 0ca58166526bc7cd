package uz.i_tv.player.tv.ui.content.actor_details

import androidx.lifecycle.withStarted
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun ActorDetailsScreen.observeActorDetails() {
    // Returns only after both launched collectors complete.
    coroutineScope {
        // Starts both collectors once the lifecycle reaches STARTED
        lifecycle.withStarted {
            launch { collectActorMovies() }
            launch { collectActorLoadStates() }
        }
    }
}
