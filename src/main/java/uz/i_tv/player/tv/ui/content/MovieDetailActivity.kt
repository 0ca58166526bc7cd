/*
 * Shows one title's page and drives its watch flow. onCreate attaches adapters, binds each view
 * model LiveData to a view or a cached field, wires the buttons and starts the loads. The details,
 * qualities, trailers, own review and favourite flag are kept in fields, so the click handlers
 * work from the last answer and do nothing until the needed one has arrived. A watch click on a
 * movie goes quality choice, then play, then collectStatus, then openPlayer. The player and the
 * sign-in both return through activityLauncher, which reloads the account data.
 */
package uz.i_tv.player.tv.ui.content

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.details.MovieDetailsModel
import uz.i_tv.player.data.model.details.TrailerDataModel
import uz.i_tv.player.data.model.pieces.MovieQualityDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewDataModel
import uz.i_tv.player.data.model.pieces.review.ReviewRequestBody
import uz.i_tv.player.data.model.pieces.review.UpdateReviewRequestBody
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.databinding.ActivityMovieDetailBinding
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity
import uz.i_tv.player.tv.player.movie.TrailerPlayerActivity
import uz.i_tv.player.tv.ui.content.DescriptionDialog.DialogLauncher.show as showDescription
import uz.i_tv.player.tv.ui.content.MovieQualityDialog.Companion.show as showQualities
import uz.i_tv.player.tv.ui.content.actor_details.ActorDetailsScreen
import uz.i_tv.player.tv.ui.content.buy_movie.BuyMovieBD.Companion.show as showBuyMovie
import uz.i_tv.player.tv.ui.content.reviews.ReviewsAdapter
import uz.i_tv.player.tv.ui.content.reviews.ReviewsScreen
import uz.i_tv.player.tv.ui.content.reviews.SendReviewBD.Companion.show as showSendReview
import uz.i_tv.player.tv.ui.content.series.SerialScreen
import uz.i_tv.player.tv.ui.content.snapshot.SnapshotDialog.Companion.show as showSnapshots
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity

/**
 * A movie or series: its facts, favourite on/off, trailer, description, snapshots, crew and actors
 * (to their pages), similar movies (to their details) and reviews (send, edit, delete, report).
 * Watch opens the seasons of a series; for a movie it asks for a quality, checks the status and
 * then plays, buys (BuyMovieBD) or confirms the traffic first.
 */
class MovieDetailActivity : BaseActivity() {

    /**
     * Set in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityMovieDetailBinding
    private val viewModel: MovieDetailsVM by viewModel()

    /**
     * Falls back to -1 when the extra is missing.
     */
    private val movieId by lazy { intent.getIntExtra("movie_id", -1) }

    /**
     * Built with the activity and attached to their lists in onCreate; the details, similar and
     * reviews observers fill them.
     */
    private val actorsAdapter = ActorsAdapter()
    private val crewAdapter = MovieDataAdapter()
    private val similarAdapter = ContentAdapter()
    private val reviewsAdapter = ReviewsAdapter()

    /**
     * Null until the first details answer; watch, favourite, description, snapshots and play all
     * return early while it is null.
     */
    private var details: MovieDetailsModel? = null
    /**
     * Empty until getQualities answers, and a movie's watch click does nothing while it is empty.
     */
    private var qualities: List<MovieQualityDataModel> = emptyList()
    private var trailers: List<TrailerDataModel> = emptyList()
    /**
     * The signed-in account's own review as last seen; it decides send or update on rating and
     * reveals a deletion.
     */
    private var myReview: ReviewDataModel? = null
    private var isFavourite = false
    /**
     * Kept so that a new quality load cancels the one still collecting.
     */
    private var qualitiesJob: Job? = null

    // Sign-in and the player change what the account sees here, so both reload it on return
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { loadAccountData() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.crewList.adapter = crewAdapter
        binding.actorsList.adapter = actorsAdapter
        binding.similarList.adapter = similarAdapter
        binding.reviewsList.adapter = reviewsAdapter

        // A null answer leaves the page as it is.
        viewModel.movieDetails.observe(this) { it?.let(::showDetails) }
        viewModel.similarMoviesLive.observe(this) { list ->
            val movies = list.orEmpty().filterNotNull()
            binding.similarTitle.isVisible = movies.isNotEmpty()
            binding.similarList.isVisible = movies.isNotEmpty()
            similarAdapter.submitList(movies)
        }
        viewModel.trailers.observe(this) {
            trailers = it.orEmpty()
            // The same rule as onTrailerClick: the button shows only if some trailer has a video
            // URL.
            binding.trailerButton.isVisible = trailers.any { trailer -> trailer.files?.videoUrl != null }
        }
        viewModel.favouriteStatus.observe(this) {
            // A null status counts as not in favourites.
            isFavourite = it == true
            binding.favouriteButton.setText(if (isFavourite) R.string.tv_in_favourites else R.string.tv_to_favourites)
        }
        // A null list keeps the reviews already shown.
        viewModel.reviews.observe(this) { list -> list?.let { showReviews(it.filterNotNull()) } }
        viewModel.myReview.observe(this) {
            // A review that was there and is gone was deleted, so the list drops it too
            if (myReview != null && it == null) loadReviews()
            myReview = it
            // The delete button needs a review id, the same id the delete click passes on.
            binding.deleteReviewButton.isVisible = it?.reviewId != null
        }
        // Any non-null result, from a send or an update, refreshes both the own review and the
        // first page.
        viewModel.reviewResultLive.observe(this) {
            it?.let {
                showToastSuccess(getString(R.string.tv_review_sent))
                viewModel.loadMyReview(movieId)
                loadReviews()
            }
        }
        viewModel.error.observe(this) { it?.let(::checkError) }

        binding.watchButton.setOnClickListener { onWatchClick() }
        binding.trailerButton.setOnClickListener { onTrailerClick() }
        binding.favouriteButton.setOnClickListener { onFavouriteClick() }
        binding.descriptionText.setOnClickListener {
            details?.let { showDescription(it.movieTitle, it.movieDescription) }
        }
        binding.scenesButton.setOnClickListener {
            details?.movieSnapshots?.let { showSnapshots(it) }
        }
        binding.rateButton.setOnClickListener { onRateClick() }
        binding.deleteReviewButton.setOnClickListener {
            myReview?.reviewId?.let { viewModel.deleteMyReview(it) }
        }
        binding.allReviewsButton.setOnClickListener {
            startActivity(Intent(this, ReviewsScreen::class.java).putExtra("movie_id", movieId))
        }
        actorsAdapter.setOnIteClickListener { openPerson(it.personId) }
        crewAdapter.setOnIteClickListener { openPerson(it.personId) }
        similarAdapter.setOnIteClickListener {
            // A similar item without an id opens the page with 0.
            startActivity(Intent(this, MovieDetailActivity::class.java).putExtra("movie_id", it.movieId ?: 0))
        }
        reviewsAdapter.setOnIteClickListener {
            // The report dialog gets no reference to the clicked review.
            SendReportReviewDialog().show(supportFragmentManager, "SendReportReviewDialog")
        }

        // The utm_source extra is passed on as is, null when absent.
        viewModel.loadMovieDetails(movieId, intent.getStringExtra("utm_source"))
        viewModel.loadSimilarMovies(movieId)
        viewModel.loadMovieTrailers(movieId)
        loadReviews()
        loadQualities()
        // Details are still null here, so this only loads the own review; the favourite check runs
        // from showDetails.
        loadAccountData()
    }

    private fun showDetails(movie: MovieDetailsModel) {
        details = movie
        // Falls back to the poster when there is no large image.
        binding.backdropImage.load(movie.files?.largeImageUrl ?: movie.files?.posterUrl)
        binding.titleText.text = movie.movieTitle
        binding.originalTitleText.text = movie.movieTitleOriginal
        // Null parts are dropped, and so are empty joins such as an empty genre list. For example,
        // year 2020, duration 0 and age limit 16 give "2020  ·  16+".
        binding.infoText.text = listOfNotNull(
            movie.year?.toString(),
            movie.countries?.mapNotNull { it.countryName }?.joinToString(", "),
            movie.genres?.mapNotNull { it.genreName }?.joinToString(", "),
            movie.movieDuration?.takeIf { it > 0 }?.let { "$it ${getString(R.string.tv_min_)}" },
            movie.params?.ageLimit?.let { "$it+" },
            movie.qualities?.mapNotNull { it.qualityLabel }?.joinToString(" / "),
        ).filter { it.isNotEmpty() }.joinToString("  ·  ")
        binding.ratingText.text = listOfNotNull(
            movie.rates?.itv?.let { "★ $it" },
            movie.rates?.imdb?.let { "IMDb $it" },
            movie.rates?.kinopoisk?.let { "KP $it" },
        ).joinToString("   ")
        // The description is HTML; null renders as empty text.
        binding.descriptionText.text =
            HtmlCompat.fromHtml(movie.movieDescription ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.scenesButton.isVisible = !movie.movieSnapshots.isNullOrEmpty()

        val actors = movie.actors.orEmpty()
        binding.actorsTitle.isVisible = actors.isNotEmpty()
        binding.actorsList.isVisible = actors.isNotEmpty()
        actorsAdapter.submitList(actors)
        // A person in more than one role shows once: distinctBy keeps the first, so a director who
        // is also a producer keeps the director entry.
        val crew = movie.directors.orEmpty() + movie.scenarists.orEmpty() + movie.producers.orEmpty()
        binding.crewList.isVisible = crew.isNotEmpty()
        crewAdapter.submitList(crew.distinctBy { it.personId })

        // A missing moduleId is sent as 0.
        viewModel.checkIsFavourite(movie.moduleId ?: 0, movieId)
        binding.watchButton.requestFocus()
    }

    private fun showReviews(reviews: List<ReviewDataModel>) {
        // The server's total is preferred; without it the count is the size of this page, at most
        // 10.
        val total = viewModel.totalReviews ?: reviews.size
        binding.reviewsTitle.text = "${getString(R.string.tv_reviews)} ($total)"
        binding.reviewsList.isVisible = reviews.isNotEmpty()
        binding.allReviewsButton.isVisible = reviews.isNotEmpty()
        reviewsAdapter.submitList(reviews)
    }

    private fun loadReviews() {
        // First page, ten per page.
        viewModel.loadReviews(movieId, 10, 1)
    }

    private fun loadQualities() {
        qualitiesJob?.cancel()
        qualitiesJob = lifecycleScope.launch {
            // Each emission replaces the cached qualities through collect.
            viewModel.getQualities(movieId).collect { result ->
                // The flow holds 0 until the first answer arrives.
                @Suppress("UNCHECKED_CAST")
                (result as? Result<List<MovieQualityDataModel>>)?.let { collect(it) { list -> qualities = list } }
            }
        }
    }

    /**
     * Only a signed-in account has a review and favourites of its own.
     */
    private fun loadAccountData() {
        if (isAuthorized()) viewModel.loadMyReview(movieId)
        // Runs only once details exist, since it needs the module id.
        details?.let { viewModel.checkIsFavourite(it.moduleId ?: 0, movieId) }
    }

    private fun openPerson(personId: Int?) {
        // A missing person id is sent as -1.
        startActivity(Intent(this, ActorDetailsScreen::class.java).putExtra("person_id", personId ?: -1))
    }

    private fun onWatchClick() {
        val movie = details ?: return
        // Only an explicit true opens the seasons; null or false is treated as a movie.
        if (movie.params?.isTvShow == true) {
            startActivity(Intent(this, SerialScreen::class.java).apply {
                putExtra("movie_id", movieId)
                putExtra("movie_title", movie.movieTitle)
                putExtra("movie_original_title", movie.movieTitleOriginal)
            })
        } else if (qualities.size > 1) {
            showQualities(movie.movieTitle ?: "", qualities) { play(it) }
        } else {
            qualities.firstOrNull()?.let { play(it) }
        }
    }

    /**
     * The server's status decides: not active for a movie that is sold opens the purchase, a
     * traffic rate asks first, anything else goes to the player, which enforces the rest.
     */
    private fun play(quality: MovieQualityDataModel) {
        val movie = details ?: return
        // Missing ids are sent as 0.
        val request = RequestGetStatusModel(
            moduleId = movie.moduleId ?: 0,
            paymentModuleId = movie.paymentParams?.paymentModuleId ?: 0,
            movieId = movieId,
            fileId = quality.fileId ?: 0
        )
        lifecycleScope.launch {
            // Each status emission goes to collectStatus; a second click starts another
            // collection.
            viewModel.loadGetStatus(request).collect { collectStatus(it, quality) }
        }
    }

    private fun collectStatus(result: Result<StatusDataModel>, quality: MovieQualityDataModel) {
        collect(result) { status ->
            if (status.subscriptionStatus != "active" && details?.paymentParams?.paymentType == "content") {
                showBuyMovie(movieId, quality.fileId ?: 0) { play(quality) }
            } else if (status.trafficRate) {
                ConfirmTrafficRateDialog().apply {
                    // The player opens only on OK.
                    setListenerOk { openPlayer(quality) }
                }.show(supportFragmentManager, "ConfirmTrafficRateDialog")
            } else {
                openPlayer(quality)
            }
        }
    }

    private fun openPlayer(quality: MovieQualityDataModel) {
        // Started through activityLauncher so the return reloads the account data; a missing file
        // id is sent as -1.
        activityLauncher.launch(Intent(this, MoviePlayerActivity::class.java).apply {
            putExtra("movie_id", movieId)
            putExtra("file_id", quality.fileId ?: -1)
            putExtra("payment_module_id", details?.paymentParams?.paymentModuleId ?: -1)
        })
    }

    private fun onTrailerClick() {
        // Plays the first trailer that has a URL.
        trailers.firstNotNullOfOrNull { it.files?.videoUrl }?.let { url ->
            startActivity(Intent(this, TrailerPlayerActivity::class.java).putExtra("trailer_url", url))
        }
    }

    private fun onFavouriteClick() {
        // No-op before details arrive or when they carry no moduleId.
        val moduleId = details?.moduleId ?: return
        // Toggles by the cached flag; the favouriteStatus observer then updates the button text.
        if (isFavourite) viewModel.deleteFavourite(moduleId, movieId) else viewModel.addFavourite(moduleId, movieId)
    }

    /**
     * The first rating sends a review; later ones update it, keeping its comment.
     */
    private fun onRateClick() {
        // The dialog starts at the current rate truncated to an int, or 0 with no review.
        showSendReview(myReview?.reviewRate?.toInt() ?: 0) { rate ->
            val mine = myReview
            val reviewId = mine?.reviewId
            if (reviewId == null) {
                // A first rating is sent with an empty comment.
                viewModel.sendReview(ReviewRequestBody(movieId, rate, ""))
            } else {
                viewModel.updateMyReview(UpdateReviewRequestBody(movieId, reviewId, rate, mine.reviewComment ?: ""))
            }
        }
    }

    override fun onUnauthorizedUserException(error: String?) {
        super.onUnauthorizedUserException(error)
        // Sign-in goes through activityLauncher so the own review and favourite state reload on
        // return.
        activityLauncher.launch(Intent(this, NewAuthActivity::class.java))
    }
}
