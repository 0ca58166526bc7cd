/*
 * Backs a movie details screen by turning repository calls into observable state. Most public
 * methods launch a coroutine in viewModelScope that collects a repository Flow of Result, then map
 * Loading, Success and Error onto the inherited _loadingState and _error and onto one LiveData per
 * kind of data. All these methods share that one loading flag, so if calls overlap, the first one
 * to finish sets it to false while the others are still running. Favourite status is written by
 * the check, add and delete calls, my review by the load and delete calls, and both
 * review-submitting calls post to the same result. getQualities and loadGetStatus skip this
 * mapping and hand the repository output back to the caller directly.
 */
package uz.i_tv.player.tv.ui.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uz.i_tv.player.data.SingleLiveEvent
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.model.pieces.review.DeleteReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.UpdateReviewRequestBody
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.BaseVM
import uz.i_tv.player.domain.repositories.DetailsRepository

/**
 * These aliases only rename types, so ReviewsModel, MyReviewsModel and ReviewResponseModel are all
 * the same ReviewDataModel and can be assigned to each other.
 */
private typealias SimilarMovieItemModel = ContentDataModel
private typealias MovieTrailersModel = List<TrailerDataModel>
private typealias ReviewsModel = ReviewDataModel
private typealias MyReviewsModel = ReviewDataModel
private typealias ReviewResponseModel = ReviewDataModel

class MovieDetailsVM(private val repository: DetailsRepository): BaseVM() {

    private val _movieDetails = SingleLiveEvent<MovieDetailsModel?>()
    val movieDetails: LiveData<MovieDetailsModel?> get() = _movieDetails

    /**
     * Starts as null so observers can tell "not loaded yet" apart from an empty result; only
     * loadSimilarMovies writes it.
     */
    private val _similarMovies = MutableLiveData<List<SimilarMovieItemModel?>?>(null)
    val similarMoviesLive: LiveData<List<SimilarMovieItemModel?>?> get() = _similarMovies

    /**
     * Has no initial value, so observers receive nothing until loadMovieTrailers succeeds.
     */
    private val _trailers = MutableLiveData<MovieTrailersModel>()
    val trailers: LiveData<MovieTrailersModel> get() = _trailers

    /**
     * Null until loadReviews first succeeds, and never null after that, because the success branch
     * replaces a missing payload with an empty list.
     */
    private val _reviews = MutableLiveData<List<ReviewsModel?>?>(null)
    val reviews: LiveData<List<ReviewsModel?>?> get() = _reviews

    /**
     * Null means either that no review has been loaded or that deleteMyReview has cleared it.
     */
    private val _myReview = MutableLiveData<MyReviewsModel?>(null)
    val myReview: LiveData<MyReviewsModel?> get() = _myReview

    // Receives the result of both sending and updating a review
    private val _reviewResult = SingleLiveEvent<ReviewResponseModel?>()
    val reviewResultLive: LiveData<ReviewResponseModel?> get() = _reviewResult

    /**
     * Filled from the response metadata in loadReviews, and set back to null when a response
     * carries no metadata; it is a public var, so callers can overwrite it.
     */
    var totalReviews: Int? = null

    private val myReviewSource = MutableLiveData<MyReviewsModel?>(null)
    /**
     * Null means unknown; after that, the latest successful check, add or delete decides the
     * value.
     */
    private val _favouriteStatus = MutableLiveData<Boolean?>(null)
    val favouriteStatus: LiveData<Boolean?> get() = _favouriteStatus

    private val _reviewUpdated = SingleLiveEvent<ReviewResponseModel?>()
    val reviewUpdated: LiveData<ReviewResponseModel?> get() = _reviewUpdated


    /**
     * Each call starts a new coroutine and returns its Job, so repeated calls run side by side and
     * whichever Success arrives last decides the list.
     */
    fun loadSimilarMovies(movieId: Int) = viewModelScope.launch {
        repository.getSimilarMovies(movieId).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    // Success and Error both clear the flag that Loading set, so every finished
                    // request ends the spinner, even if another request is still pending.
                    _loadingState.value = false
                    _similarMovies.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }


    fun checkIsFavourite(moduleId: Int, contentId: Int) = viewModelScope.launch {
        repository.isFavourite(moduleId, contentId).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    // The success payload must be an IsFavouriteDataModel; any other type makes
                    // this cast throw inside the coroutine.
                    _favouriteStatus.value = (result.data as IsFavouriteDataModel).favoriteStatus
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * The response goes to _reviewResult, which updateMyReview also writes, so observers cannot
     * tell which call produced it; myReview is not refreshed here.
     */
    fun sendReview(reviewRequestBody: ReviewRequestBody) = viewModelScope.launch {
        repository.sendReview(reviewRequestBody).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    _reviewResult.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }


    /**
     * Uses the same result channel as sendReview, so a screen that needs the edited review in
     * myReview must call loadMyReview again.
     */
    fun updateMyReview(updateReviewRequestBody: UpdateReviewRequestBody) =
        viewModelScope.launch {
            repository.updateReview(updateReviewRequestBody).collect { result ->
                when (result) {
                    is Result.Loading -> _loadingState.value = true

                    is Result.Success -> {
                        _loadingState.value = false
                        _reviewResult.value = result.data
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = result.error
                    }
                }
            }
        }

    /**
     * On success the status is forced to true without reading the payload, so it matches the
     * server only if the add really took effect.
     */
    fun addFavourite(moduleId: Int, contentId: Int) =
        viewModelScope.launch {
            repository.addFavourite(moduleId, contentId).collect { result ->
                when (result) {
                    is Result.Loading -> _loadingState.value = true

                    is Result.Success -> {
                        _loadingState.value = false
                        _favouriteStatus.value = true
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = result.error
                    }
                }
            }
        }


    /**
     * On success the status is forced to false without checking it again against the server.
     */
    fun deleteFavourite(moduleId: Int, contentId: Int) =
        viewModelScope.launch {
            repository.deleteFavourite(moduleId, contentId).collect { result ->
                when (result) {
                    is Result.Loading -> _loadingState.value = true

                    is Result.Success -> {
                        _loadingState.value = false
                        _favouriteStatus.value = false
                    }

                    is Result.Error -> {
                        _loadingState.value = false
                        _error.value = result.error
                    }
                }
            }
        }

    fun loadMovieDetails(movieId: Int, utmSource: String?) = viewModelScope.launch {
        // A null utmSource is replaced by an empty string, so the repository always receives a
        // non-null String.
        repository.getMovieDetails(movieId,utmSource ?: "").collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    _movieDetails.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun loadMovieTrailers(movieId: Int) = viewModelScope.launch {
        repository.getMovieTrailers(movieId).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    _trailers.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    fun loadMyReview(movieId: Int) = viewModelScope.launch {
        repository.getMyReview(movieId).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    _myReview.value = result.data
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * stateIn with an initial value of 0 returns a StateFlow that holds 0 until the repository
     * emits; Lazily starts collecting on the first subscriber and keeps collecting until
     * viewModelScope is cancelled. Each call builds a new StateFlow with its own upstream
     * collection.
     */
    suspend fun getQualities(movieId: Int) = repository.getMovieFiles(movieId).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        0
    )

    /**
     * Every success replaces the whole list, so pages are not added together. For example,
     * itemsPerPage 10 with page 2 leaves only that page's items, and the page 1 items are dropped.
     */
    fun loadReviews(movieId: Int, itemsPerPage: Int, page: Int) = viewModelScope.launch {
        repository.getReviews(movieId, itemsPerPage, page).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    // Because of type erasure, this cast checks only ResponseBaseModel; wrong
                    // element types fail later, when the items are read.
                    val response = result.data as ResponseBaseModel<List<ReviewsModel?>?>

                    // Holds the total from the server across all pages, not the size of the page
                    // just loaded, so callers can work out how many pages there are.
                    totalReviews = response.metaData?.totalItems
                    _reviews.value = response.data ?: emptyList()
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * The id is wrapped in a request body. On success only myReview is cleared, and the list in
     * reviews stays as it was until loadReviews runs again.
     */
    fun deleteMyReview(reviewId: Int) = viewModelScope.launch {
        repository.deleteMyReview(DeleteReviewRequestBody(reviewId)).collect { result ->
            when (result) {
                is Result.Loading -> _loadingState.value = true

                is Result.Success -> {
                    _loadingState.value = false
                    _myReview.value = null
                }

                is Result.Error -> {
                    _loadingState.value = false
                    _error.value = result.error
                }
            }
        }
    }

    /**
     * Returns whatever the repository returns, without touching the loading flag or the error
     * state, so the caller has to handle loading and errors itself.
     */
    suspend fun loadGetStatus(model: RequestGetStatusModel) = repository.getStatus(model)

}
