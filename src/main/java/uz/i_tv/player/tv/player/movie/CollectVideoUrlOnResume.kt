package uz.i_tv.player.tv.player.movie

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import uz.i_tv.player.data.response.Result

private suspend fun MoviePlayerActivity.collectVideoUrlOnResume(videoUrlFlow: Flow<Result>) {
    // Suspends the caller until the flow completes, and every result goes to collectVideoUrl.
    videoUrlFlow.collect(::collectVideoUrl)
}
