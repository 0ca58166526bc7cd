/*
 * Holds the state of a series player screen: the ids of the movie, season and file, and the chosen
 * speed and tracks. Its launched calls collect repository flows of Result in viewModelScope.
 * Loading and Error go to BaseVM's loading and error state, and successful data goes to one-shot
 * events. The episode pager reads movieId, seasonId and sortOrder only when it builds a source, so
 * the setters must run before the list refreshes. Video file lookups are handed back as flows for
 * the caller to collect.
 */
package uz.i_tv.player.tv.player.serial

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.player.SerialPlayerRepository
import uz.i_tv.player.domain.repositories.series.SeriesDataSource

/**
 * The repository serves details, seasons, files and watch history, and dataSource builds the
 * episode paging sources.
 */
class SerialPlayerVM(
    private val repository: SerialPlayerRepository,
    private val dataSource: SeriesDataSource,
) : BaseVM() {

    /**
     * The mutable event stays private, and the getter hands out the same object typed as LiveData,
     * so observers can read values but not post them.
     */
    private val movieDetailsEvent = SingleLiveEvent<MovieDetailsModel?>()
    val movieDetailsLiveData: LiveData<MovieDetailsModel?>
        get() = movieDetailsEvent
    private val seasonsEvent = SingleLiveEvent<List<SeasonDataModel>?>()
    val seasonsLiveData: LiveData<List<SeasonDataModel>?>
        get() = seasonsEvent

    /**
     * Stays null until setCurrentVideoFile is called.
     */
    var currentVideoFile: VideoFileDataModel? = null
        private set
    /**
     * -1 until the first file tells the episode's season; the episode list pages this season.
     */
    var seasonId: Int = -1
        private set
    var movieId: Int = -1
        private set
    var fileId: Int = -1
        private set
    /**
     * Unlike the fields around them, these two have public setters, and both start at -1.
     */
    var lastSeconds: Int = -1
    var currentPosition: Int = -1
    /**
     * Starts at the normal rate of 1f and changes only through setSpeed.
     */
    var speed: Float = 1f
        private set
    /**
     * Audio and subtitle choices as the settings list them; the subtitle starts off (-1).
     */
    var audioIndex: Int = 0
        private set
    var subtitleIndex: Int = -1
        private set
    /**
     * Read, along with movieId and seasonId, each time the paging source factory builds a source, so
     * new values reach the episode list only after the next refresh or invalidation.
     */
    var sortOrder: String = "asc"
        private set

    // Episodes of the current season, paged by the series data source
    val seriesPagingData = Pager(
        config = PagingConfig(pageSize = 10, initialLoadSize = 10),
        pagingSourceFactory = {
            dataSource.create(movieId, seasonId, sortOrder)
        }).flow.cachedIn(viewModelScope)
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    /**
     * Returns the launched Job. The Success payload is ignored, so a successful call only clears
     * the loading flag.
     */
    fun setToViewHistory(
        fileId: Int,
        movieId: Int,
        seconds: Int,
        watchedDuration: Long,
        audioTrack: String,
        subtitleTrack: String,
        speed: Float,
    ) = viewModelScope.launch {
        repository.setToViewHistory(
            fileId,
            movieId,
            seconds,
            watchedDuration,
            audioTrack,
            subtitleTrack,
            speed
        ).collect {
            // Each emission moves the shared loading flag. Overlapping calls from other methods
            // therefore write to the same flag.
            when (it) {
                is Result.Error -> {
                    // The loading flag is cleared before the error is published.
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> _loadingState.value = true
                is Result.Success -> _loadingState.value = false
            }
        }
    }

    /**
     * Each call launches a separate collection. Success data is posted as is and may be null, as
     * the event's type allows.
     */
    fun getMovieDetails(movieId: Int) = viewModelScope.launch {
        repository.getMovieDetails(movieId).collect {
            when (it) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    movieDetailsEvent.value = it.data
                }
            }
        }
    }

    /**
     * The order is passed straight to the repository and is never written to sortOrder, so the
     * paged episode list keeps its own ordering.
     */
    fun getSeasons(movieId: Int, order: String) = viewModelScope.launch {
        repository.getSeasons(movieId, order).collect {
            when (it) {
                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = it.error
                }

                is Result.Loading -> _loadingState.value = true
                is Result.Success -> {
                    _loadingState.value = false
                    // The list may be null on success, as the event's type allows.
                    seasonsEvent.value = it.data
                }
            }
        }
    }

    /**
     * Returns a cold flow; each collector runs its own request, and collection completes with it.
     */
    suspend fun getVideoFileByDirection(
        movieId: Int,
        fileId: Int,
        direction: String?,
        shift: Int = 1,
        streamType: String?,
    ) =
        repository.getSwitchedVideoFile(movieId, fileId, direction, shift, streamType)

    /**
     * A cold flow, as getVideoFileByDirection returns.
     */
    suspend fun getVideoFile(movieId: Int, fileId: Int, streamType: String?) =
        repository.getVideoFile(movieId, fileId, streamType)

    /**
     * A plain assignment that starts no request.
     */
    fun setCurrentVideoFile(videoFile: VideoFileDataModel) {
        currentVideoFile = videoFile
    }

    /**
     * This does not invalidate the pager, so the episode list shows the new season only after its
     * next refresh.
     */
    fun setSeasonId(seasonId: Int) {
        this.seasonId = seasonId
    }

    /**
     * Like setSeasonId, this reaches the episode list only after the pager builds its next source.
     */
    fun setMovieId(movieId: Int) {
        this.movieId = movieId
    }

    fun setFileId(fileId: Int) {
        this.fileId = fileId
    }

    /**
     * The index is not checked against the number of available tracks.
     */
    fun setAudioIndex(index: Int) {
        audioIndex = index
    }

    /**
     * As with setAudioIndex, the value is stored unchecked.
     */
    fun setSubtitleIndex(index: Int) {
        subtitleIndex = index
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
    }
}
