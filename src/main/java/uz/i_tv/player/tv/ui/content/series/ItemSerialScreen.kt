/*
 * Shows one season of a series as a paged three-column grid of episodes, with a header image that
 * flips the sort order. The movie and season ids from the arguments are written into the view
 * model before its paged flow is collected into the adapter. The adapter's refresh state then
 * decides whether the grid is shown. Clicking an episode stores its file id and position, then
 * opens the player, or the auth screen for a user who is not authorized. Returning from the player
 * reloads the list.
 */
package uz.i_tv.player.tv.ui.content.series

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.paging.LoadState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BasePage
import uz.i_tv.player.domain.core.viewbinding.viewBinding
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.databinding.ScreenSeriesBinding
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity

class ItemSerialScreen : BasePage(ResourceIds.screenSeriesLayout) {
    private val binding by viewBinding<ScreenSeriesBinding>(ScreenSeriesBinding::bind)
    private val viewModel by viewModel<SeriesVM>()
    private val adapter = SeriesAdapter()
    /**
     * Both ids fall back to -1 when the argument is absent. They are lazy because arguments are
     * read on first use inside initialize, not at construction.
     */
    private val seasonId by lazy { requireArguments().getInt("season_id", -1) }
    private val movieId by lazy { requireArguments().getInt("movie_id", -1) }
    /**
     * Set on each episode click, and set to -1 when the clicked item is null.
     */
    private var fileId = 0
    private var currentEpisodeIndex = 0

    /**
     * Both launchers are created as property initializers, so they are registered while the
     * fragment is constructed, which the Activity Result API requires before the fragment starts.
     */
    private val authLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onAuthResult(result) }

    private val playerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPlayerResult(result) }

    private val dpadListener = object : DpadListener {
        override fun onDpadDownReturns(view: View?): Boolean = true
        override fun onDpadUpReturns(view: View?): Boolean = true
        override fun onDpadLeftReturns(view: View?): Boolean = true
        override fun onDpadRightReturns(view: View?): Boolean = true
        // Focus goes down to the grid only when it has items, so it is never sent into an empty
        // list.
        override fun onDpadDownClickListener(view: View?) {
            if (adapter.itemCount != 0) {
                binding.serialsRv.requestFocus()
            }
        }

        override fun onDpadLeftClickListener(view: View?) {
            invokeLeftClickListener()
        }
    }

    override fun initialize() {
        hasFocusableView = true
        binding.serialsRv.setAdapter(adapter)
        binding.serialsRv.setNumColumns(3)
        // The movie id becomes anchorId and the season id anchorIndex. anchorIndex is passed back
        // to the player as current_season.
        viewModel.anchorId = movieId
        viewModel.anchorIndex = seasonId
        binding.title.text = requireArguments().getString("movie_title")
        binding.subtitle.text = requireArguments().getString("movie_original_title")
        binding.image.setOnClickListener { onSortClicked(it) }
        DpadKeyListener().apply {
            binding.image.setOnKeyListener(this)
            setListener(dpadListener)
        }
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            // With three columns, positions 0, 3, 6 and so on form the left edge. Left there goes
            // to the shared left-click handler instead of moving.
            override fun isDpadLeftKeyBlocked(itemPos: Int): Boolean {
                return itemPos % 3 == 0
            }

            override fun isDpadRightKeyBlocked(itemPos: Int): Boolean {
                // Right is blocked in the last column or on the last item. With 7 items, item 6
                // sits in column 0 but is still blocked.
                return itemPos % 3 == 2 || itemPos == adapter.itemCount - 1
            }

            override fun onItemLeftKeyClickListener(itemPos: Int) {
                invokeLeftClickListener()
            }

            override fun onItemUpKeyClickListener(itemPos: Int) {
                binding.image.requestFocus()
            }

            override fun isDpadUpKeyBlocked(itemPos: Int): Boolean {
                // Only the first row blocks up, and up from it moves focus to the header image.
                return itemPos in 0..2
            }
        })
        adapter.setOnItemClickListener { data, position ->
            fileId = data?.fileId ?: -1
            currentEpisodeIndex = position
            if (isAuthorized) {
                val intent = Intent(requireContext(), SerialsPlayerActivity::class.java).apply {
                    putExtra("movie_id", movieId)
                    putExtra("file_id", data?.fileId ?: -1)
                    putExtra("payment_module_id", data?.paymentModuleId ?: -1)

                    // current state ma'lumotlarini uzatish
                    putExtra("current_episode_index", currentEpisodeIndex)
                    putExtra("current_season", viewModel.anchorIndex)
                }
                playerLauncher.launch(intent)
            } else {
                val intent = Intent(requireContext(), NewAuthActivity::class.java)
                authLauncher.launch(intent)
            }
        }
        // whenCreated runs the block once the lifecycle is at least CREATED. The two inner
        // launches let both flows be collected at the same time.
        lifecycleScope.launch {
            whenCreated {
                launch {
                    viewModel.seriesDataFlow.collectLatest(::collectData)
                }
                launch {
                    adapter.loadStateFlow.collectLatest { state ->
                        when (val refresh = state.refresh) {
                            is LoadState.Loading -> {}
                            is LoadState.Error -> {
                                // Refresh errors show as a toast. Loading is deliberately a no-op,
                                // and NotLoading hides the grid when the result is empty.
                                showToastError(refresh.error.message)
                            }
                            is LoadState.NotLoading -> {
                                if (adapter.itemCount == 0)
                                    binding.serialsRv.hide()
                                else
                                    binding.serialsRv.show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onPlayerResult(result: ActivityResult) {
        // The result code is ignored, so any return from the player reloads the episode list.
        adapter.refresh()
    }

    private fun onSortClicked(view: View) {
        // Any order other than "asc", including an unset one, switches to "asc". A 180-degree
        // rotation marks descending. refresh then asks the paging source to reload.
        if (viewModel.order == "asc") {
            binding.image.rotation = 180f
            viewModel.order = "desc"
        } else {
            binding.image.rotation = 0f
            viewModel.order = "asc"
        }
        adapter.refresh()
    }

    private fun onAuthResult(result: ActivityResult) {
        // Only this result code produces a toast. Any other code returns silently.
        if (result.resultCode == -1001) {
            if (isAuthorized) {
                showToastSuccess("Authorized")
            } else {
                showToastError("Not Authorized")
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back acts the same as pressing left at an edge, and the press is reported as handled.
        invokeLeftClickListener()
        return true
    }

    override fun requestInitialFocus() {
        binding.serialsRv.requestFocus()
    }

    override fun onUnauthorizedUserException(message: String?) {
        // After the base handling runs, the user is prompted and sent to the auth screen through
        // the same launcher as an unauthorized click.
        super.onUnauthorizedUserException(message)
        showToastError("Пожалуйста авторизуйтесь")
        val intent = Intent(requireContext(), NewAuthActivity::class.java)
        authLauncher.launch(intent)
    }

    private fun collectData(data: PagingData<SeriesDataModel>) {
        // submitData suspends for as long as that generation is active. Running it in its own
        // lifecycleScope coroutine keeps it outside the collectLatest block, so a new emission
        // does not cancel it. The adapter replaces the old generation itself.
        lifecycleScope.launch { adapter.submitData(data) }
    }

}
