/*
 * Wraps PlayerApi calls for movie playback in the BaseRepo helpers, so each request comes back as
 * a Flow of Result. Reads go through handle and carry their payload type: details, trailers and
 * the video file. Writes that record playback progress go through handleX. The class holds only
 * the api reference, so its methods may be called in any order.
 */
package uz.i_tv.player.domain.repositories.player

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.player.PlayerApi
import uz.i_tv.player.data.model.SetLastPositionDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

class MoviePlayerRepository(private val api: PlayerApi) : BaseRepo() {
    suspend fun getMovieDetails(movieId: Int): Flow<Result<MovieDetailsModel>> {
        return handle {
            api.getMovieDetails(movieId)
        }
    }

    suspend fun getMovieTrailers(movieId: Int): Flow<Result<List<TrailerDataModel>>> {
        return handle {
            api.getMovieTrailers(movieId)
        }
    }

    /**
     * fileId picks a file of movieId, and videoFormat is passed on unchanged. Named arguments keep
     * the two Int ids from being swapped by accident.
     */
    suspend fun getVideoFile(
        movieId: Int,
        fileId: Int,
        videoFormat: String
    ): Flow<Result<VideoFileDataModel>> {
        return handle {
            api.getVideoFile(
                movieId = movieId,
                fileId = fileId,
                videoFormat = videoFormat
            )
        }
    }

    suspend fun setLastPosition(model: SetLastPositionDataModel): Flow<Result<ResponseBaseModel<Any>>> {
        // handleX passes the whole ResponseBaseModel on, and its data is untyped (Any), so callers
        // get no typed payload back.
        return handleX {
            api.setLastPosition(model)
        }
    }

    suspend fun setToViewHistory(
        fileId: Int,
        movieId: Int,
        seconds: Int,
        watchedDuration: Long,
        audioTrack: String,
        subtitleTrack: String,
        speed: Float
    ): Flow<Result<ResponseBaseModel<Any>>> {
        return handleX {
            // These arguments are positional, so their order must match the
            // PlayerApi.setToViewHistory parameters exactly. Swapping fileId and movieId, both
            // Int, would still compile.
            api.setToViewHistory(
                fileId,
                movieId,
                seconds,
                watchedDuration,
                audioTrack,
                subtitleTrack,
                speed
            )
        }
    }
}
