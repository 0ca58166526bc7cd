package uz.i_tv.player.tv.ui.content.actor_details

import android.util.Log
import androidx.paging.LoadState
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Body of a withStarted block in ActorDetailsScreen.onCreate. Collects
// the director-movie paging data and shows / hides the loading lottie
// based on the adapter load state.
class DirectorWithStartedBlock(
    private val scope: CoroutineScope,
    private val screen: ActorDetailsScreen,
) : () -> Unit {
    /**
     * Returns right after launching. Both collections live as long as scope does.
     */
    override fun invoke() {
        scope.launch {
            // collectLatest cancels an unfinished collectDirectorMoviesResult call when newer
            // paging data arrives.
            screen.viewModel.directorMovies().collectLatest(screen::collectDirectorMoviesResult)
        }
        // Runs in its own coroutine, since the collection above does not return. Only refresh
        // state is checked.
        scope.launch {
            screen.directorAdapter.loadStateFlow.collectLatest { states ->
                when (val state = states.refresh) {
                    is LoadState.NotLoading -> {
                        screen.binding.directorMLoading.hide()
                        screen.binding.directorMoviesRv.show()
                    }

                    is LoadState.Loading -> {
                        screen.binding.directorMLoading.show()
                    }

                    is LoadState.Error -> {
                        // On error both views are hidden and the failure is only logged.
                        screen.binding.directorMLoading.hide()
                        screen.binding.directorMoviesRv.hide()
                        Log.d("ZZZ", "${String::class.java.simpleName} ${state.error.message}")
                    }
                }
            }
        }
    }
}
