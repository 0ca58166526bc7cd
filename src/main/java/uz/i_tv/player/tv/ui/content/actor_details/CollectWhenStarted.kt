package uz.i_tv.player.tv.ui.content.actor_details

import android.util.Log
import androidx.lifecycle.withStarted
import androidx.paging.LoadState
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Lifecycle block from ActorDetailsScreen.onCreate: once the screen is
// started, collects the scenarist movies and shows / hides the loading
// lottie and the movie list based on the adapter load state.
suspend fun CoroutineScope.collectWhenStarted(screen: ActorDetailsScreen): Unit =
    screen.withStarted {
        // Launched in the receiver scope, so collection continues after the withStarted block
        // returns. collectLatest cancels the pending submitData when newer paging data arrives.
        launch {
            screen.viewModel.scenaristMovies().collectLatest {
                screen.scenaristAdapter.submitData(it)
            }
        }
        // Runs in its own coroutine because the collection above never completes. Only the refresh
        // state drives the views.
        launch {
            screen.scenaristAdapter.loadStateFlow.collectLatest { states ->
                when (val state = states.refresh) {
                    is LoadState.NotLoading -> {
                        screen.binding.scenaristMLoading.hide()
                        screen.binding.scenaristMoviesRv.show()
                    }

                    is LoadState.Loading -> {
                        // The list keeps its current visibility while loading.
                        screen.binding.scenaristMLoading.show()
                    }

                    is LoadState.Error -> {
                        screen.binding.scenaristMLoading.hide()
                        screen.binding.scenaristMoviesRv.hide()
                        Log.d("ZZZ", "${String::class.java.simpleName} ${state.error.message}")
                    }
                }
            }
        }
    }
