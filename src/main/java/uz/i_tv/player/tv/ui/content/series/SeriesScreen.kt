/*
 * Shows a movie's episodes in a paged four-column grid, lets the user pick a season and flip the
 * sort order, and opens the episode player after a status check. onCreate asks the view model for
 * seasons. Each season list that arrives sets a default season if none is chosen, then restarts
 * collection of the paged episode flow into the adapter. Order and season changes are written into
 * the view model and followed by adapter.refresh(). An episode click stores fileId and the grid
 * position, then requests a status; only an "active" subscription status launches the player.
 */
package uz.i_tv.player.tv.ui.content.series

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import databinding.ActivitySeriesBinding
import ui.screen.hide
import ui.screen.show
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.TvIds
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity
import uz.i_tv.player.tv.ui.auth.AuthActivity

class SeriesScreen : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySeriesBinding
    private val viewModel: SeriesVM by viewModel()
    private val adapter = SeriesAdapter()
    /**
     * Lazy, so the intent is read on first use in onCreate rather than during construction; -1
     * when the extra is absent.
     */
    private val movieId by lazy { intent.getIntExtra("movie_id", -1) }
    /**
     * fileId and currentEpisodeIndex are written by the item click handler before the status
     * request and read in collectStatus when building the player intent.
     */
    private var fileId = 0
    private var currentEpisodeIndex = 0
    /**
     * Last season list from getDataEvent; null until one arrives, in which case the season dialog
     * gets an empty list.
     */
    private var seasons: List<SeasonDataModel>? = null
    /**
     * Holds the current paging collector so a new season list can cancel it before starting
     * another, keeping one collector feeding the adapter.
     */
    private var pagingJob: Job? = null
    
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { onAuthResult(it) }
    )
    
    /**
     * On return from the player the grid is refreshed, whatever the result code.
     */
    private val playerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { onPlayerResult(it) }
    )


    /**
     * Turns the button from 0 to 180 degrees about its centre in 300 ms; on end it clears the
     * animation and sets rotation to 180 so the final angle stays after the animation is removed.
     */
    private val rotateForwardAnimation = RotateAnimation(
        0f, 180f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 300
        interpolator = LinearInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.rotateButton.clearAnimation()
                binding.rotateButton.rotation = 180f
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    /**
     * Mirror of the forward animation, from 180 back to 0, leaving rotation at 0 when it ends.
     */
    private val rotateBackAnimation = RotateAnimation(
        180f, 0f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 300
        interpolator = LinearInterpolator()
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.rotateButton.clearAnimation()
                binding.rotateButton.rotation = 0f
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    private fun collectData(data: PagingData<SeriesDataModel>) {

        lifecycleScope.launch {
            adapter.submitData(data)
            binding.serialsRv.smoothScrollToPosition(0)
            binding.serialsRv.requestFocus()
        }
    }
    
    /**
     * The result code is passed on as this screen's own result for every code; the toast is shown
     * only for -1001, chosen by isAuthorized().
     */
    private fun onAuthResult(result: ActivityResult) {
        setResult(result.resultCode)
        // custom result code of the auth flow
        if (result.resultCode == -1001) {
            if (isAuthorized()) {
                showToastSuccess(this@SeriesScreen, "Authorized")
            } else {
                showToastError(this@SeriesScreen, "Not Authorized")
            }
        }
    }

    private fun onPlayerResult(result: ActivityResult) {
        adapter.refresh()
    }

    /**
     * Passes a success handler to collect; a status other than "active" launches nothing. The
     * player gets the movie, the clicked grid position, anchorIndex as the season and the stored
     * fileId.
     */
    private fun collectStatus(result: Result<StatusDataModel>) {
        collect(
            result = result,
            success = {
                if (it.subscriptionStatus == "active") {
                    val intent = Intent(this, SerialsPlayerActivity::class.java)
                    intent.putExtra("movie_id", movieId)
                    intent.putExtra("current_episode_index", currentEpisodeIndex)
                    intent.putExtra("current_season", viewModel.anchorIndex)
                    intent.putExtra("file_id", fileId)
                    playerLauncher.launch(intent)
                }
            }
        )
    }

    /**
     * The rotate button toggles order between "asc" and "desc"; any value other than "asc" becomes
     * "asc". Rotation is set directly, without the animations, then the grid reloads and takes
     * focus.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            TvIds.rotateButton -> {
                if (viewModel.order == "asc") {
                    binding.rotateButton.rotation = 180f
                    viewModel.order = "desc"
                } else {
                    binding.rotateButton.rotation = 0f
                    viewModel.order = "asc"
                }
                adapter.refresh()
                binding.serialsRv.requestFocus()
            }
            // The dialog marks anchorIndex as selected; the chosen id is stored in anchorIndex and
            // written into the label before the grid reloads.
            TvIds.seasonText -> {
                SeasonsDialog.show(
                    context = this,
                    seasons = seasons ?: emptyList(),
                    selectedSeasonId = viewModel.anchorIndex,
                    onSeasonSelected = { seasonId ->
                        viewModel.anchorIndex = seasonId
                        binding.seasonText.text = getString(R.string.tv_label_season, viewModel.anchorIndex.toString())
                        adapter.refresh()
                        binding.serialsRv.requestFocus()
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleText.text = intent.getStringExtra("movie_title")
        binding.originalTitleText.text = intent.getStringExtra("movie_original_title")


        // anchorId is set before getSeasons so the view model holds the movie id when the seasons
        // come back.
        viewModel.anchorId = movieId
        viewModel.getSeasons(movieId, viewModel.order)

        viewModel.getDataEvent().observe(this@SeriesScreen) { list ->
            list?.let {
                // anchorIndex of -1 means no season chosen yet. For seasons with ids 57 and 58,
                // anchorIndex becomes 57 and the label is formatted with "1"; an empty list leaves
                // it at -1.
                if (viewModel.anchorIndex == -1) {
                    viewModel.anchorIndex = it.firstOrNull()?.seasonId ?: -1
                    binding.seasonText.text = getString(R.string.tv_label_season, "1")
                }
                seasons = it
                // Cancel first: each emission would otherwise add another collector submitting to
                // the same adapter.
                pagingJob?.cancel()
                pagingJob = lifecycleScope.launch {
                    whenCreated {
                        launch { viewModel.seriesDataFlow.collectLatest(::collectData) }
                    }
                }
            }
        }

        lifecycleScope.launch {
            whenCreated {
                launch {
                    // Only the refresh state is handled: when not loading, an empty adapter hides
                    // the grid and a non-empty one shows and focuses it. An error shows its
                    // message; Loading does nothing.
                    adapter.loadStateFlow.collectLatest {
                        when (it.refresh) {
                            is LoadState.NotLoading -> {
                                if (adapter.itemCount == 0) {
                                    binding.serialsRv.hide()
                                } else {
                                    binding.serialsRv.show()
                                    binding.serialsRv.requestFocus()
                                }
                            }
                            is LoadState.Error -> {
                                showToastError(
                                    this@SeriesScreen,
                                    (it.refresh as LoadState.Error).error.message
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        binding.serialsRv.adapter = adapter
        // The key handling below hard-codes 4, so it must change together with this column count.
        binding.serialsRv.setNumColumns(4)

        // grid of 4 columns: focus moves by whole rows on up/down
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun isDpadRightKeyBlocked(position: Int): Boolean {
                // Blocks moving right from the last column or the last item. With 6 items,
                // position 7 would be blocked by 7 % 4 == 3, and position 5 because it is the
                // last.
                return position % 4 == 3 || position == adapter.itemCount - 1
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean {
                // Reports blocked only for positions 1 to 3; position 0 is not included.
                return (position in 1..3)
            }

            override fun onItemDownKeyClickListener(position: Int) {
                // Moves down one row, for example 2 to 6. findViewByPosition returns null when
                // that item is not laid out, and then focus stays.
                binding.serialsRv.layoutManager?.findViewByPosition(position + 4)?.requestFocus()
            }

            override fun onItemUpKeyClickListener(position: Int) {
                // Positions past the first row move up four, for example 9 to 5; the first row
                // sends focus to the season label.
                if (position > 3) {
                    binding.serialsRv.layoutManager?.findViewByPosition(position - 4)?.requestFocus()
                } else {
                    binding.seasonText.requestFocus()
                }
            }
        })

        adapter.setOnItemClickListener { serial, position ->

            fileId = serial?.fileId ?: -1
            currentEpisodeIndex = position

            // Each click starts its own coroutine, and every status result it collects goes
            // through collectStatus.
            lifecycleScope.launch {
                val body = RequestGetStatusModel(
                    category = serial?.moduleId ?: -1,
                    get = serial?.paymentModuleId ?: -1,
                    id = movieId,
                    files = serial?.fileId ?: -1
                )
                viewModel.getStatus(body).collect { statusResult ->
                    collectStatus(statusResult)
                }
            }
        }

        // onClick tells these two views apart by their id against TvIds.
        binding.rotateButton.setOnClickListener(this)
        binding.seasonText.setOnClickListener(this)
    }

    /**
     * After the base handling, shows an error toast and opens the auth screen; its result returns
     * through authLauncher to onAuthResult.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        showToastError(this@SeriesScreen, "Пожалуйста авторизуйтесь")
        val intent = Intent(this, AuthActivity::class.java)
        authLauncher.launch(intent)
    }

}
