/*
 * Exposes the data calls behind a movie's details screen as suspend functions that return a Flow
 * of Result. Each method forwards its arguments unchanged to one of three API clients and wraps
 * that call in a BaseRepo helper. Most methods use handle, whose result type is the bare model.
 * getReviews, addFavourite and deleteFavourite use handleX, whose result type keeps the
 * ResponseBaseModel wrapper. No state is shared between calls beyond the injected API clients, so
 * the methods can be called in any order.
 */
package uz.i_tv.player.domain.repositories

import kotlinx.coroutines.flow.Flow
import uz.i_tv.player.data.api.DetailsApi
import uz.i_tv.player.data.api.piece.ReviewsApi
import uz.i_tv.player.data.api.user.FavoriteApi
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.model.pieces.MovieQualityDataModel
import uz.i_tv.player.data.model.pieces.review.DeleteReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.UpdateReviewRequestBody
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.repo.BaseRepo

/**
 * Details, similar titles, trailers, status and the review list go through detailsApi. A user's
 * own review goes through reviewsApi, and favourites go through favoriteApi.
 */
class DetailsRepository(
    private var detailsApi: DetailsApi,
    private var reviewsApi: ReviewsApi,
    private val favoriteApi: FavoriteApi
) :
    BaseRepo() {

    /**
     * utmSource is passed through with the id and never checked or changed here.
     */
    suspend fun getMovieDetails(movieId: Int, utmSource: String): Flow<Result<MovieDetailsModel>> {
        return handle {
            detailsApi.getMovieDetails(movieId, utmSource)
        }
    }

    suspend fun getMovieFiles(movieId: Int): Flow<Result<List<MovieQualityDataModel>>> {
        return handle {
            detailsApi.getMovieQuality(movieId)
        }
    }

    suspend fun getSimilarMovies(movieId: Int): Flow<Result<List<ContentDataModel>>> {
        return handle {
            detailsApi.getSimilarMovies(movieId)
        }
    }

    suspend fun getStatus(requestGetStatusModel: RequestGetStatusModel): Flow<Result<StatusDataModel>> {
        return handle {
            detailsApi.getStatus(requestGetStatusModel)
        }
    }

    suspend fun getMovieTrailers(movieId: Int): Flow<Result<List<TrailerDataModel>>> {
        return handle {
            detailsApi.getMovieTrailers(movieId)
        }
    }

    /**
     * Paging values go to the API as given. Because handleX is used, callers receive the
     * ResponseBaseModel wrapper along with the list.
     */
    suspend fun getReviews(movieId: Int, itemsPerPage: Int, page: Int): Flow<Result<ResponseBaseModel<List<ReviewDataModel>>>> {
        return handleX {
            detailsApi.getReviews(movieId, itemsPerPage, page)
        }
    }

    suspend fun getMyReview(movieId: Int): Flow<Result<ReviewDataModel>> {
        return handle {
            reviewsApi.getMyReview(movieId)
        }
    }

    suspend fun sendReview(reviewRequestBody: ReviewRequestBody): Flow<Result<ReviewDataModel>> {
        return handle {
            reviewsApi.sendReview(reviewRequestBody)
        }
    }

    /**
     * The result type is NoContent, so callers get no review data back after a delete.
     */
    suspend fun deleteMyReview(deleteReviewRequestBody: DeleteReviewRequestBody): Flow<Result<NoContent>> {
        return handle {
            reviewsApi.deleteMyReview(deleteReviewRequestBody)
        }
    }

    suspend fun updateReview(updateReviewRequestBody: UpdateReviewRequestBody): Flow<Result<ReviewDataModel>> {
        return handle {
            reviewsApi.updateMyReview(updateReviewRequestBody)
        }
    }

    /**
     * A favourite is identified by the moduleId and contentId pair, and the same pair is used for
     * add and delete.
     */
    suspend fun isFavourite(moduleId: Int, contentId: Int): Flow<Result<IsFavouriteDataModel>> {
        return handle {
            favoriteApi.isFavourite(moduleId, contentId)
        }
    }

    /**
     * The star projection leaves the wrapper's payload type unspecified, so callers can read only
     * the wrapper itself.
     */
    suspend fun addFavourite(moduleId: Int, contentId: Int): Flow<Result<ResponseBaseModel<*>>> {
        return handleX {
            favoriteApi.addFavourite(moduleId, contentId)
        }
    }

    suspend fun deleteFavourite(moduleId: Int, contentId: Int): Flow<Result<ResponseBaseModel<*>>> {
        return handleX {
           favoriteApi.deleteFavourite(moduleId, contentId)
        }
    }
}
