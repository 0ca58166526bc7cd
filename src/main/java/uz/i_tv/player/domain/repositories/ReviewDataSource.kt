/*
 * Pages a movie's reviews from ReviewsApi for the Paging library. create returns a new source
 * bound to one movie id, and load requests the page in the key, starting at 1, with the load size
 * as the page size.
 */
package uz.i_tv.player.domain.repositories

import androidx.paging.PagingSource
import uz.i_tv.player.data.api.piece.ReviewsApi
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.domain.core.paging.BasePagingDataSource

class ReviewDataSource constructor(private val api: ReviewsApi) :
    BasePagingDataSource<ReviewDataModel>() {

    /**
     * Stays -1 unless it is set through create.
     */
    private var movieID: Int = -1

    fun create(movieID: Int): ReviewDataSource {
        return ReviewDataSource(api).also {
            it.movieID = movieID
        }
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ReviewDataModel> {
        return handle {
            val page = params.key ?: 1
            api.getReviews(
                movieId = movieID,
                itemsPerPage = params.loadSize,
                page = page
            )
        }
    }
}
