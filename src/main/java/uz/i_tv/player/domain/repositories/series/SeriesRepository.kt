/*
 * Exposes two SeriesApi calls as suspend functions, each passing its arguments through unchanged
 * and wrapping the call in BaseRepo's handle.
 */
package uz.i_tv.player.domain.repositories.series

import uz.i_tv.player.data.api.piece.SeriesApi
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.domain.core.repo.BaseRepo

class SeriesRepository(
    private val seriesApi: SeriesApi
) : BaseRepo() {
    suspend fun getSeasons(movieId: Int, order: String) = handle {
        seriesApi.getSeasons(movieId, order)
    }

    suspend fun getStatus(model: RequestGetStatusModel) = handle {
        seriesApi.getStatus(model)
    }
}
