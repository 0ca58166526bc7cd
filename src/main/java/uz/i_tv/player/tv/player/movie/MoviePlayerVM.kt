/*
 * Loads movie details, video files and watch-history updates from MoviePlayerRepository and
 * reports the results to the screen. Three of the methods each launch a coroutine in
 * viewModelScope and collect a repository flow, mapping its Result states onto the _loadingState
 * and _error holders inherited from BaseVM. loadVideoFile instead returns its flow to the caller.
 * Details reach observers only through getVideoFileEvents.
 */
package uz.i_tv.player.tv.player.movie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.SetLastPositionDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository

class MoviePlayerVM(
    private val repository: MoviePlayerRepository
) : BaseVM() {

    var videoFile: VideoFileDataModel? = null
    var fileId: Int? =null
        private set
    var movieId: Int? =null
        private set

    /**
     * Playback rate multiplier, where 1F is normal speed. It is separate from the speed argument
     * passed to setToViewHistory.
     */
    var speed: Float = 1F

    /**
     * Both start at -1, so readers can tell that no index or position has been stored yet.
     */
    var playbackIndex: Int = -1
    var position: Int = -1

    private val localLoadingState = MutableLiveData<Boolean>()
    private val videoFileEvent = SingleLiveEvent<MovieDetailsModel>()

    fun getVideoFileEvents(): LiveData<MovieDetailsModel> = videoFileEvent

    fun getMovieDetails(
        movieId: Int
    ) = viewModelScope.launch {
        // Each call launches its own collector, so overlapping calls can each toggle the shared
        // loading flag and post results independently.
        repository.getMovieDetails(
            movieId
        ).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // Loading is cleared before the details are posted, so observers that react to
                    // the event already see loading as false.
                    videoFileEvent.value = result.data
                }
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * Returns a cold flow; each collector runs its own request, and collection completes with it.
     */
    suspend fun loadVideoFile(
        movieId: Int, fileId: Int, streamType: String
    ) = repository.getVideoFile(
        movieId, fileId, streamType
    )

    fun setToViewHistory(
        fileId: Int,
        movieId: Int,
        seconds: Int,
        watchedDuration: Long,
        audioTrack: String,
        subtitleTrack: String,
        speed: Float
    ) = viewModelScope.launch {
        // Loading and errors are handled the same way as in getMovieDetails, but the data in a
        // successful result is discarded.
        repository.setToViewHistory(
            fileId,
            movieId,
            seconds,
            watchedDuration,
            audioTrack,
            subtitleTrack,
            speed
        ).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true
                is Result.Success -> _loadingState.value = false
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * Saves where the movie was left, in seconds, so the next get-video-url resumes there.
     */
    fun setLastPosition(fileId: Int, movieId: Int, seconds: Long) = viewModelScope.launch {
        // Loading and Success are ignored, so saving the position never shows the loading
        // indicator. Only failures reach _error.
        repository.setLastPosition(SetLastPositionDataModel(fileId, movieId, seconds)).collect { result ->
            if (result is Result.Error) _error.value = result.error
        }
    }
}
