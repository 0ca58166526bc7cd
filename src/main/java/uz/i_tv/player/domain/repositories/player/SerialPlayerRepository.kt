package uz.i_tv.player.domain.repositories.player

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.player.PlayerApi
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.pieces.series.SeasonDataModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Each method forwards its arguments to PlayerApi through BaseRepo's wrappers and returns the
 * result as a Flow of Result; a null string is sent as an empty one.
 */
class SerialPlayerRepository(
    private val api: PlayerApi
) : BaseRepo() {

    suspend fun getVideoFile(
        serialId: Int,
        fileId: Int,
        videoFormat: String?
    ): Flow<Result<VideoFileDataModel>> =
        handle {
            api.getVideoFile(
                serialId,
                fileId,
                videoFormat.orEmpty()
            )
        }

    suspend fun getMovieDetails(movieId: Int): Flow<Result<MovieDetailsModel?>> =
        handle { api.getMovieDetails(movieId) }

    suspend fun getSeasons(
        movieId: Int,
        order: String?
    ): Flow<Result<List<SeasonDataModel>>> =
        handle { api.getSeasons(movieId, order.orEmpty()) }

    /**
     * seekDirection and shift are forwarded unchanged; only PlayerApi gives them meaning.
     */
    suspend fun getSwitchedVideoFile(
        serialId: Int, fileId: Int, seekDirection: String?,
        shift: Int,
        videoFormat: String?
    ): Flow<Result<VideoFileDataModel>> =
        handle {
            api.getSwitchedVideoFile(
                serialId, fileId, seekDirection.orEmpty(), shift, videoFormat.orEmpty()
            )
        }

    suspend fun setToViewHistory(
        fileId: Int,
        movieId: Int,
        seconds: Int,
        watchedDuration: Long,
        audioTrack: String?,
        subtitleTrack: String?,
        speed: Float
    ): Flow<Result<ResponseBaseModel<Any>>> =
        handleX {
            // Saves playback state: position, audio and subtitle tracks, and speed. It uses
            // handleX rather than handle, so the body comes back typed as Any instead of a model.
            api.setToViewHistory(
                fileId,
                movieId,
                seconds,
                watchedDuration,
                audioTrack.orEmpty(),
                subtitleTrack.orEmpty(),
                speed
            )
        }
}
