package uz.i_tv.player.tv.ui.content.actor_details

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest
import ui.screen.hide
import ui.screen.show

internal suspend fun ActorDetailsScreen.collectActorLoadStates() {
    actorAdapter.loadStateFlow.collectLatest { states -> handleActorLoadState(states) }
}

private fun ActorDetailsScreen.handleActorLoadState(states: CombinedLoadStates) {
    // Only the refresh state drives the UI; append and prepend states are ignored.
    when (states.refresh) {
        is LoadState.NotLoading -> {
            binding.actorMLoading.hide()
            binding.actorMoviesRv.show()
            // Focus returns to the list each time refresh settles to NotLoading.
            binding.actorMoviesRv.requestFocus()
        }

        is LoadState.Loading -> {
            // While loading, the list's visibility is left as it was.
            binding.actorMLoading.show()
        }

        is LoadState.Error -> {
            binding.actorMLoading.hide()
            binding.actorMoviesRv.hide()
            val message = (states.refresh as LoadState.Error).error.message
            Log.d("ZZZ", String::class.java.simpleName + " " + message)
        }
    }
}
