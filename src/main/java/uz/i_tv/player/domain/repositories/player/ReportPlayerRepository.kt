/*
 * Fetches the list of error kinds a viewer can report, and sends reports against either a movie
 * file or a TV channel. Each call returns a Flow of Result from the BaseRepo helpers, and the
 * class keeps no state beyond the api.
 */
package uz.i_tv.player.domain.repositories.player

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.player.PlayerApi
import uz.i_tv.player.data.model.player.ReportDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

class ReportPlayerRepository(private val api: PlayerApi) : BaseRepo() {
    suspend fun getReportErrorList(): Flow<Result<List<ReportDataModel>>> {
        return handle {
            api.getReportErrorList()
        }
    }

    suspend fun postReport(
        fileId: Int, errorId: Int, errorMessage: String
    ): Flow<Result<ResponseBaseModel<Any>>> {
        // handleX passes the whole ResponseBaseModel on, with untyped data, so callers receive no
        // typed response body.
        return handleX { api.postReport(fileId, errorId, errorMessage) }
    }

    /**
     * Same as postReport, but keyed by channelId instead of a file id.
     */
    suspend fun postReportTv(
        channelId: Int, errorId: Int, errorMessage: String
    ): Flow<Result<ResponseBaseModel<Any>>> {
        return handleX { api.postReportTv(channelId, errorId, errorMessage) }
    }
}
