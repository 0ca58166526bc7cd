/*
 * Pages through one season's episode list from SeriesApi for the paging library. create builds a
 * fresh source holding a movie, season and sort order, and load turns each page request into one
 * getSeries call with those values.
 */
package uz.i_tv.player.domain.repositories.series

import androidx.paging.PagingSource.LoadParams
import uz.i_tv.player.data.api.piece.SeriesApi
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class SeriesDataSource(
    private val api: SeriesApi
) : BasePagingDataSource<SeriesDataModel>() {

    /**
     * These stay -1 and "asc" unless set through create, so a source built straight from the
     * constructor requests with them.
     */
    private var movieID: Int = -1
    private var seasonID: Int = -1
    private var orderType: String = "asc"

    /**
     * Returns a new source instead of changing this one, so the receiver keeps its own values.
     */
    fun create(movieID: Int, seasonID: Int, orderType: String): SeriesDataSource {
        return SeriesDataSource(api).apply {
            this.movieID = movieID
            this.seasonID = seasonID
            this.orderType = orderType
        }
    }

    /**
     * A null key, as on the first load, requests page 1.
     */
    override suspend fun load(params: LoadParams<Int>) = handle {
        api.getSeries(
            movieId = movieID,
            seasonId = seasonID,
            order = orderType,
            itemsPerPage = params.loadSize,
            page = params.key ?: 1
        )
    }
}
