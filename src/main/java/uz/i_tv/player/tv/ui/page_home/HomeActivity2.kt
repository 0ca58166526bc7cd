/*
 * Runs the home screen of a TV app. A header with a banner carousel and menu buttons sits above a
 * vertical list of rows, filled from HomeVM LiveData with catalogues, watch history and paged
 * selections. D-pad keys from six header views pass through DpadKeyListener to dpadListener, and
 * row events reach adapterListener. Both resize the header with animateHeaderHeight and scroll the
 * container so the focused row reaches the top. Banner changes run paired fade-out and fade-in
 * animations that swap the shown data at the midpoint, and bannerAnimating blocks a new change
 * until the poster animation ends. Selection pages load one at a time, using the loading and
 * last-page flags kept in HomeVM.
 */
package uz.i_tv.player.tv.ui.page_home

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.binding.HomeScreenBinding
import kotlin.collections.emptyList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.BannersDataModel
import uz.i_tv.player.data.model.RequestGetStatusModel
import uz.i_tv.player.data.model.StatusDataModel
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.player.channels.ChannelsPlayerActivity
import uz.i_tv.player.tv.ui.ConfirmExitBD
import uz.i_tv.player.tv.ui.auth.AuthActivity
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.page_catalogue.CatalogsActivity
import uz.i_tv.player.tv.ui.page_catalogue.live.LiveStreamsActivity
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadiosActivity
import uz.i_tv.player.tv.ui.page_library.LibraryActivity
import uz.i_tv.player.tv.ui.page_notification.NotificationsActivity
import uz.i_tv.player.tv.ui.page_profile.ProfileActivity
import uz.i_tv.player.tv.ui.page_search.SearchActivity
import uz.i_tv.player.tv.ui.page_settings.SettingsActivity
import uz.i_tv.player.tv.ui.page_tv.ChannelsPreviewActivity
import uz.i_tv.player.tv.ui.video_club.VideoClubScreen
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.ScreenSize
import ui.screen.invisible
import ui.screen.show
import ui.screen.smoothScrollToXY
import ui.screen.startAnimationWithListeners

/**
 * Also serves as the click listener for the six header views registered in onCreate; onClick tells
 * them apart by id.
 */
class HomeActivity2 : BaseActivity(), View.OnClickListener {
    /**
     * Assigned first in onCreate, before any adapter, listener or observer can reach a view
     * through it.
     */
    private lateinit var binding: HomeScreenBinding

    /**
     * Scrolls the container so this row's top edge sits at the top, then focuses it. Used when
     * moving down from row 0 to row 1 while row 1 holds catalogues; the caller posts it so the row
     * is laid out first.
     */
    private fun onItemDownClick1(view: View) {
        launch {
            scrollContainerTo(0, view.top)
            view.requestFocus()
        }
    }

    /**
     * The same scroll-then-focus step, used when moving down from row 0 straight to row 2 because
     * items[1] has no catalogues.
     */
    private fun onItemDownClick2(view: View) {
        launch {
            scrollContainerTo(0, view.top)
            view.requestFocus()
        }
    }

    /**
     * The same scroll-then-focus step, used for a Down move from any row after row 0.
     */
    private fun onItemDownClick3(view: View) {
        launch {
            scrollContainerTo(0, view.top)
            view.requestFocus()
        }
    }

    /**
     * The same scroll-then-focus step, used for an Up move from row 1 to row 0 while row 1 holds
     * catalogues.
     */
    private fun onItemUpClick1(v: View) {
        launch {
            scrollContainerTo(0, v.top)
            v.requestFocus()
        }
    }

    /**
     * The same scroll-then-focus step, used for an Up move from row 2 to row 0 when the catalogue
     * row at index 1 is empty.
     */
    private fun onItemUpClick2(v: View) {
        launch {
            scrollContainerTo(0, v.top)
            v.requestFocus()
        }
    }

    /**
     * The same scroll-then-focus step, used for an Up move to position - 1 in every other case.
     */
    private fun onItemUpClick3(v: View) {
        launch {
            scrollContainerTo(0, v.top)
            v.requestFocus()
        }
    }

    /**
     * Receives each AuthActivity result from activityResultLauncher and first passes its code on
     * as this activity's own result. Only result code -1001 leads to a toast, and its text depends
     * on isAuthorized() at that moment. Any other code shows nothing.
     */
    private fun handleActivityResult(result: ActivityResult) {
        setResult(result.resultCode)
        if (result.resultCode == -1001) {
            if (isAuthorized())
                showToastSuccess("Authorized")
            else
                showToastError("Not Authorized")
        }
    }

    /**
     * Resolved lazily by Koin on first use. It holds the paging state that this class reads and
     * writes: current page, loading flag, last-page flag and total pages.
     */
    private val viewModel: HomeVM by viewModel()

    /**
     * Holds the home rows. The navigation code reads items[1].catalogues, so the list must have at
     * least two entries once rows start reporting up and down keys.
     */
    private val mainAdapter = MainAdapter()
    /**
     * Its currentList is indexed modulo its size by the Left and Right handlers, so banner
     * positions wrap around at both ends.
     */
    private val bannerAdapter = BannerAdapter2()

    /**
     * Last position passed to onItemClick. It holds NO_POSITION (-1) until a row reports.
     */
    private var focusedPosition = RecyclerView.NO_POSITION
    /**
     * Set at the start of startNextBanner and startPreviousBanner, and cleared only when the
     * poster's fade-in ends. While it is true, Left and Right on the banner start no new change.
     */
    private var bannerAnimating = false

    /**
     * Receives row events from mainAdapter: clicks on content, history, selections and catalogues,
     * plus Up and Down moves that resize the header and refocus rows.
     */
    private val adapterListener = object : HomeItemListener {
        override fun onContentClick(content: ContentDataModel) {
            // A missing movieId is sent as 0.
            Intent(this@HomeActivity2, MovieDetailActivity::class.java).also {
                it.putExtra("movie_id", content.movieId ?: 0)
                startActivity(it)
            }
        }

        // Moves focus one row up. From row 0, the full header returns and focus goes to
        // sectionTitle. From row 1 with catalogues present, or from row 2 when items[1] has none,
        // the header is halved and row 0 is the target. Every other position targets position - 1
        // and leaves the header as it is. For example, row 2 with catalogues targets row 1, and
        // row 1 without catalogues targets row 0 without resizing.
        override fun onItemUpClickListener(position: Int) {
            if (position == 0) {
                expandHeaderFull()
                binding.sectionTitle.requestFocus()
            } else {
                if (position == 1 && !mainAdapter.items[1].catalogues.isNullOrEmpty()) {
                    collapseHeaderHalf()
                    val firstView =
                        (binding.previewList.layoutManager as LinearLayoutManager)
                            .findViewByPosition(0)
                    // findViewByPosition returns null for a row that is not laid out, and then the
                    // move does nothing. post runs the scroll on a later main-thread pass.
                    firstView?.post { onItemUpClick1(firstView) }
                } else if (position == 2 && mainAdapter.items[1].catalogues.isNullOrEmpty()) {
                    collapseHeaderHalf()
                    val firstView =
                        (binding.previewList.layoutManager as LinearLayoutManager)
                            .findViewByPosition(0)
                    firstView?.post { onItemUpClick2(firstView) }
                } else {
                    val firstView =
                        (binding.previewList.layoutManager as LinearLayoutManager)
                            .findViewByPosition(position - 1)
                    firstView?.post { onItemUpClick3(firstView) }
                }
            }
        }

        // Moves focus one row down. From row 0 the header is hidden completely. The target is row
        // 1 when items[1] has catalogues, otherwise row 2, so an empty catalogue row is skipped.
        // From any other row the target is adapterPosition + 1 and the header height stays the
        // same. A target that is not laid out gives null, and the key then does nothing.
        override fun onItemDownClickListener(adapterPosition: Int) {
            if (adapterPosition == 0 && !mainAdapter.items[1].catalogues.isNullOrEmpty()) {
                hideHeader()
                val nextView =
                    (binding.previewList.layoutManager as LinearLayoutManager)
                        .findViewByPosition(1)
                nextView?.post { onItemDownClick1(nextView) }
            } else if (adapterPosition == 0 && mainAdapter.items[1].catalogues.isNullOrEmpty()) {
                hideHeader()
                val nextView =
                    (binding.previewList.layoutManager as LinearLayoutManager)
                        .findViewByPosition(2)
                nextView?.post { onItemDownClick2(nextView) }
            } else {
                val nextView =
                    (binding.previewList.layoutManager as LinearLayoutManager)
                        .findViewByPosition(adapterPosition + 1)
                nextView?.post { onItemDownClick3(nextView) }
            }
        }

        override fun onItemClick(view: View, position: Int, itemType: Int) {
            // Reaching the last row loads the next page of selections
            if (position == (mainAdapter.itemCount - 1) && !viewModel.isLoading() && !viewModel.isLastPage()) {
                // Set before the request, so a second report from the last row before the page
                // arrives cannot ask for the same page again. The selections observer resets it.
                // For example, with page 1 loaded, loadSelections receives 2.
                viewModel.setLoading(true)
                viewModel.setCurrentPage(viewModel.getCurrentPage() + 1)
                viewModel.loadSelections(viewModel.getCurrentPage())
            }
            // Stored on every call, whether or not a page was requested.
            focusedPosition = position
        }

        // Opens a channel from history only when the payment type is not "content". A null type
        // becomes the string "null" through toString(), so it also passes the test. Missing ids
        // are sent as -1 and the last request field is always 0. collectLatest cancels the
        // handling of an older emission when a newer one arrives.
        override fun onItemHistoryClickListener(history: HistoryDataModel) {
            if (
                history.details?.paymentParams?.paymentType.toString() != "content"
            ) {
                // lifecycleScope ties the collection to this activity and cancels it when the
                // activity is destroyed.
                lifecycleScope.launch {
                    viewModel.getStatus(
                        RequestGetStatusModel(
                            history.details?.moduleId ?: -1,
                            history.details?.paymentParams?.paymentModuleId ?: -1,
                            history.details?.channelId ?: -1,
                            0
                        )
                    ).collectLatest { result ->
                        collectStatus(
                            history.details?.channelId ?: -1,
                            history.details?.moduleId ?: -1,
                            true,
                            result
                        )
                    }
                }
            }
        }

        override fun onHistoryRemove(history: HistoryDataModel) {}

        // Retry replays a click on sectionAction, which goes through onClick with that view's id.
        override fun onRetry() {
            binding.sectionAction.callOnClick()
        }

        // Builds the bundle passed under "bundle" to VideoClubScreen. For module type 11,
        // module_title is the selection's own title; otherwise it is the module title, which may
        // be null. Ids and type fall back to -1. filter is null when the selection has no queries;
        // otherwise Utils.generateFilterModelFromParams converts them.
        override fun onSelectionClick(selection: SelectionDataModel?) {
            val bundle = Bundle()
            if (
                selection?.module != null &&
                selection.module?.moduleType != null &&
                selection.module?.moduleType!! == 11
            ) {
                bundle.putString("module_title", selection.selectionTitle)
            } else {
                bundle.putString("module_title", selection?.module?.moduleTitle)
            }
            bundle.putInt("module_id", selection?.module?.moduleId ?: -1)
            bundle.putInt("selection_id", selection?.selectionId ?: -1)
            bundle.putInt("module_type", selection?.module?.moduleType ?: -1)
            bundle.putSerializable(
                "filter",
                selection?.selectionQueries?.let { Utils.generateFilterModelFromParams(it) }
            )

            Intent(this@HomeActivity2, VideoClubScreen::class.java).also {
                it.putExtra("bundle", bundle)
                startActivity(it)
            }
        }

        // Maps each of the four (moduleId, moduleType) pairs kept by the catalogue observer to a
        // screen: (1,1), (2,2), (6,5) and (24,7). Any other pair matches no branch and nothing
        // opens.
        override fun onCatalogueClick(catalogue: CataloguesDataModel) {
            when {
                catalogue.moduleId == 1 && catalogue.moduleType == 1 -> {
                    Intent(this@HomeActivity2, ChannelsPreviewActivity::class.java).also {
                        startActivity(it)
                    }
                }

                catalogue.moduleId == 2 && catalogue.moduleType == 2 -> {
                    Intent(this@HomeActivity2, CatalogsActivity::class.java).also {
                        startActivity(it)
                    }
                }

                catalogue.moduleId == 6 && catalogue.moduleType == 5 -> {
                    Intent(this@HomeActivity2, LiveStreamsActivity::class.java).also {
                        startActivity(it)
                    }
                }

                catalogue.moduleId == 24 && catalogue.moduleType == 7 -> {
                    Intent(this@HomeActivity2, RadiosActivity::class.java).also {
                        startActivity(it)
                    }
                }
            }
        }
    }

    // D-pad navigation between the top menu, the banner and the content rows
    private val dpadListener = object : DpadListener() {

        // Only the banner button reacts to Up. The full header returns and focus jumps to
        // sectionLayout; other views do nothing here.
        override fun onDpadUpClickListener(v: View?) {
            when (v?.id) {
                ResourceIds.bannerButton -> {
                    expandHeaderFull()
                    binding.sectionLayout.requestFocus()
                }
            }
        }

        // Answers true for every view. The Down variant does the same, while Left and Right answer
        // true only for two ids each.
        override fun onDpadUpReturns(v: View?): Boolean {
            return true
        }

        // Down from any of the five menu buttons restores the full header and focuses
        // sectionTitle. Down from the banner halves the header and hands focus to previewList, the
        // list of rows.
        override fun onDpadDownClickListener(v: View?) {
            when (v?.id) {
                ResourceIds.profileButton,
                ResourceIds.notificationsButton,
                ResourceIds.settingsButton,
                ResourceIds.libraryButton,
                ResourceIds.searchButton -> {
                    expandHeaderFull()
                    binding.sectionTitle.requestFocus()
                }

                ResourceIds.bannerButton -> {
                    collapseHeaderHalf()
                    binding.previewList.requestFocus()
                }
            }
        }

        override fun onDpadDownReturns(v: View?): Boolean {
            return true
        }

        // Shows the banner before the first visible one, wrapping from first to last. With 4
        // banners and firstVisible 2, the outgoing banner is list[2] and the incoming one is
        // list[1], because the prefix decrement runs before %; the list then scrolls to 1. With
        // firstVisible 0, the outgoing banner is list[0], the incoming one is list[3], and the
        // list scrolls to 3. A missing layout manager counts as position 0.
        override fun onDpadLeftClickListener(v: View?) {
            when (v?.id) {
                ResourceIds.bannerButton -> {
                    val lm =
                        binding.banner.layoutManager as? LinearLayoutManager
                    var firstVisible = lm?.findFirstVisibleItemPosition() ?: 0

                    if (!bannerAnimating && bannerAdapter.itemCount > 0) {
                        if (firstVisible == 0) {
                            val previousBanner =
                                bannerAdapter.currentList[0]
                            val currentBanner =
                                bannerAdapter.currentList[bannerAdapter.currentList.size - 1]
                            startPreviousBanner(previousBanner, currentBanner)
                            binding.banner.scrollToPosition(bannerAdapter.currentList.size - 1)
                        } else {
                            val previousBanner =
                                bannerAdapter.currentList[firstVisible % bannerAdapter.currentList.size]
                            val currentBanner =
                                bannerAdapter.currentList[--firstVisible % bannerAdapter.currentList.size]
                            startPreviousBanner(
                                previousBanner,
                                currentBanner
                            )
                            // firstVisible has already been decremented, so this scrolls to the
                            // incoming banner.
                            binding.banner.scrollToPosition(firstVisible % bannerAdapter.currentList.size)
                        }
                    }
                }
            }
        }

        // True only for searchButton and bannerButton, false for any other view.
        override fun onDpadLeftReturns(v: View?): Boolean {
            if (v?.id == ResourceIds.searchButton || v?.id == ResourceIds.bannerButton)
                return true
            return false
        }

        // Shows the next banner, wrapping from last to first. With 4 banners and firstVisible 3,
        // the outgoing banner is list[3] and the incoming one is list[(3+1)%4] = list[0]; the list
        // then scrolls to 0. Both items are picked before the bannerAnimating check, but nothing
        // animates or scrolls while it is set.
        override fun onDpadRightClickListener(v: View?) {
            when (v?.id) {
                ResourceIds.bannerButton -> {
                    if (bannerAdapter.itemCount > 0) {
                        val lm =
                            binding.banner.layoutManager as? LinearLayoutManager
                        val firstVisible = lm?.findFirstVisibleItemPosition() ?: 0
                        val currentBanner =
                            bannerAdapter.currentList[(firstVisible + 1) % bannerAdapter.currentList.size]
                        val previousBanner =
                            bannerAdapter.currentList[firstVisible % bannerAdapter.currentList.size]
                        if (!bannerAnimating) {
                            startNextBanner(
                                previousBanner,
                                currentBanner
                            )
                            binding.banner.scrollToPosition((firstVisible + 1) % bannerAdapter.currentList.size)
                        }
                    }
                }
            }
        }

        // True only for profileButton and bannerButton.
        override fun onDpadRightReturns(v: View?): Boolean {
            if (v?.id == ResourceIds.profileButton || v?.id == ResourceIds.bannerButton)
                return true
            return false
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is STARTED, as registerForActivityResult requires. Every result goes to
     * handleActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }


    /**
     * Handles clicks from the header views by id. A banner click uses the first visible banner.
     * Type "movies" opens MovieDetailActivity with its movie id, or 0 if missing. Type "iptv"
     * checks subscription status and may open the channel player. Any other type does nothing.
     * When nothing is visible, findFirstVisibleItemPosition returns NO_POSITION (-1), getOrNull
     * gives null, and the click is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.bannerButton -> {
                val lm =
                    binding.banner.layoutManager as? LinearLayoutManager
                val firstVisible = lm?.findFirstVisibleItemPosition()

                if (firstVisible != null) {
                    val banner = bannerAdapter.currentList.getOrNull(firstVisible)
                    if (banner?.bannerType == "movies") {
                        Intent(this@HomeActivity2, MovieDetailActivity::class.java).also {
                            it.putExtra("movie_id", banner.details?.movieId ?: 0)
                            startActivity(it)
                        }
                    } else if (banner?.bannerType == "iptv") {
                        lifecycleScope.launch {
                            viewModel.getStatus(
                                RequestGetStatusModel(
                                    banner.details?.moduleId ?: -1,
                                    banner.details?.paymentParams?.paymentModuleId ?: -1,
                                    banner.details?.channelId ?: -1,
                                    0
                                )
                            ).collectLatest { result ->
                                collectStatusChannel(
                                    banner.details?.channelId ?: -1,
                                    banner.details?.moduleId ?: -1,
                                    result
                                )
                            }
                        }
                    }
                }
            }

            // Signed-in users go to the profile. Others go to AuthActivity through the launcher,
            // so its result comes back to handleActivityResult.
            ResourceIds.profileButton -> {
                if (isAuthorized()) {
                    Intent(this@HomeActivity2, ProfileActivity::class.java).also {
                        startActivity(it)
                    }
                } else {
                    Intent(this@HomeActivity2, AuthActivity::class.java).also {
                        activityResultLauncher.launch(it)
                    }
                }
            }

            ResourceIds.notificationsButton -> {
                Intent(this@HomeActivity2, NotificationsActivity::class.java).also {
                    startActivity(it)
                }
            }

            ResourceIds.settingsButton -> {
                Intent(this@HomeActivity2, SettingsActivity::class.java).also {
                    startActivity(it)
                }
            }

            ResourceIds.libraryButton -> {
                Intent(this@HomeActivity2, LibraryActivity::class.java).also {
                    startActivity(it)
                }
            }

            ResourceIds.searchButton -> {
                Intent(this@HomeActivity2, SearchActivity::class.java).also {
                    startActivity(it)
                }
            }

            ResourceIds.loadMoreButton -> {
                // This path advances the page and loads it only when no page is loading and the
                // last page has not been reached.
                if (!viewModel.isLoading() && !viewModel.isLastPage()) {
                    // Same order as the last-row path in onItemClick: loading flag, then page
                    // number, then request with the already incremented page.
                    viewModel.setLoading(true)
                    viewModel.setCurrentPage(viewModel.getCurrentPage() + 1)
                    viewModel.loadSelections(viewModel.getCurrentPage())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Focus starts on sectionTitle in the header.
        binding.sectionTitle.requestFocus()

        // Adapters
        binding.previewList.adapter = mainAdapter
        binding.banner.adapter = bannerAdapter

        // pageIndicator receives the banner list together with a new PagerSnapHelper.
        binding.pageIndicator.attachToRecyclerView(
            binding.banner,
            PagerSnapHelper()
        )

        // Listeners
        mainAdapter.setClickListener(adapterListener)

        // One DpadKeyListener serves six header views and forwards to dpadListener. The same six
        // views also get this activity as click listener below, so keys and clicks on them are
        // both handled by id.
        val keyListener = DpadKeyListener()
        binding.sectionLayout.setOnKeyListener(keyListener)
        binding.sectionAction.setOnKeyListener(keyListener)
        binding.badgeIconTwo.setOnKeyListener(keyListener)
        binding.previewIconTwo.setOnKeyListener(keyListener)
        binding.sectionMore.setOnKeyListener(keyListener)
        binding.sectionTitle.setOnKeyListener(keyListener)
        keyListener.setListener(dpadListener)

        binding.sectionMore.setOnClickListener(this)
        binding.previewIconTwo.setOnClickListener(this)
        binding.badgeIconTwo.setOnClickListener(this)
        binding.sectionAction.setOnClickListener(this)
        binding.sectionLayout.setOnClickListener(this)
        binding.sectionTitle.setOnClickListener(this)

        // Starts at the full header height computed from the screen width.
        animateHeaderHeight(appBarHeight())

        // Observers
        viewModel.getBannersLiveData()
            .observe(this) {
                // A null list is ignored. After submitList, the first banner is shown with the
                // same item as both outgoing and incoming, so the ratings code takes its same-type
                // branch. A first "movies" banner shows the ratings if they are hidden; a first
                // "url" or "iptv" banner hides them if they are visible.
                it?.let {
                    bannerAdapter.submitList(it)
                    // post delays the first banner animation to a later main-thread pass, after
                    // the list has been handed to the adapter.
                    binding.banner.post {
                        if (it.isNotEmpty()) {
                            startNextBanner(it[0], it[0])
                        }
                    }
                }
            }

        viewModel.getCataloguesLiveData()
            .observe(this) { catalogues ->
                if (!catalogues.isNullOrEmpty()) {
                    // Keeps only the four (moduleId, moduleType) pairs that onCatalogueClick can
                    // open and drops null entries. The (2,2) entry is rebuilt with only files, id,
                    // type and the tv_video_club string as its title. A null or empty list clears
                    // the catalogue row.
                    val filtereds = ArrayList<CataloguesDataModel>()
                    catalogues.forEach { catalogue ->
                        when {
                            catalogue != null && catalogue.moduleId == 1 && catalogue.moduleType == 1 -> {
                                filtereds.add(catalogue)
                            }

                            catalogue != null && catalogue.moduleId == 2 && catalogue.moduleType == 2 -> {
                                filtereds.add(
                                    CataloguesDataModel(
                                        files = catalogue.files,
                                        moduleId = catalogue.moduleId,
                                        moduleTitle = getString(R.string.tv_video_club),
                                        moduleType = catalogue.moduleType
                                    )
                                )
                            }

                            catalogue != null && catalogue.moduleId == 6 && catalogue.moduleType == 5 -> {
                                filtereds.add(catalogue)
                            }

                            catalogue != null && catalogue.moduleId == 24 && catalogue.moduleType == 7 -> {
                                filtereds.add(catalogue)
                            }
                        }
                    }
                    mainAdapter.setCatalogueItems(filtereds)
                } else {
                    mainAdapter.setCatalogueItems(emptyList())
                }
            }

        viewModel.getHistoriesLiveData()
            .observe(this) { histories ->
                if (!histories.isNullOrEmpty()) {
                    // toMutableList makes a copy, so the append below leaves the observed list
                    // untouched. With more than 9 entries the last one is added again: 10
                    // histories become 11 items, with the last one repeated. Nine or fewer pass
                    // through unchanged.
                    val filtereds = histories.toMutableList()
                    if (filtereds.size > 9) {
                        filtereds.add(histories.last())
                    }
                    mainAdapter.setHistoryItems(histories = filtereds)
                } else {
                    mainAdapter.setHistoryItems(emptyList())
                }
            }

        viewModel.getSelectionsLiveData()
            .observe(this) {
                // Each page's selections are appended after the existing rows and never replace
                // them. The last page is marked when the current page equals the total, e.g. page
                // 3 of 3. setLoading(false) then lets the next page request through.
                if (it != null) {
                    it.forEach { selection ->
                        mainAdapter.addItem(HomeItemData(HomeDataType.MOVIE, selection = selection))
                    }
                    if (viewModel.getCurrentPage() == viewModel.getSelectionTotalPages()) {
                        viewModel.setLastPage(true)
                    }
                    viewModel.setLoading(false)
                }
            }

        viewModel.getNotificationCountLiveData()
            .observe(this) { count ->
                count?.let {
                    // A count above zero shows the badge icon, and zero or less shows the plain
                    // one. A null count leaves the icon unchanged.
                    if (it > 0)
                        binding.previewIconTwo.setImageResource(R.drawable.ic_nav_notification_badge)
                    else
                        binding.previewIconTwo.setImageResource(R.drawable.ic_nav_notification)
                }
            }

        val error = viewModel.getError()
        // HTTP 401 goes to onUnauthorizedUserException, which here also empties the history row.
        // Any other code shows a generic error toast.
        error.observe(this) { err ->
            if (err.code == 401) {
                onUnauthorizedUserException(err.message)
            } else {
                showToastError("Error!")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed every time the screen resumes, so the badge observer above sees a fresh count
        // after returning from other screens.
        viewModel.loadNotificationCount(1)
    }

    /**
     * Recomputed on each call from the current screen width with integer arithmetic. A width of
     * 1920 gives 940 and a width of 1280 gives 626, so collapseHeaderHalf would then use 313.
     */
    private val appBarHeight: () -> Int
        get() = { ScreenSize.getWidth(this) * 940 / 1920 }

    /**
     * Opens ChannelsPlayerActivity with the given channel and module ids only when
     * subscriptionStatus is "active". Both trafficRate branches apply that same test, and any
     * other status opens nothing.
     */
    @Keep
    private fun collectStatus(
        channelId: Int,
        moduleId: Int,
        isChannel: Boolean,
        result: Result<StatusDataModel>
    ) {
        result.collect { statusDataModel ->
            if (statusDataModel.trafficRate) {
                if (statusDataModel.subscriptionStatus == "active") {
                    Intent(this@HomeActivity2, ChannelsPlayerActivity::class.java).also {
                        it.putExtra("channel_id", channelId)
                        it.putExtra("module_id", moduleId)
                        startActivity(it)
                    }
                }
            } else {
                if (statusDataModel.subscriptionStatus == "active") {
                    Intent(this@HomeActivity2, ChannelsPlayerActivity::class.java).also {
                        it.putExtra("channel_id", channelId)
                        it.putExtra("module_id", moduleId)
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Same decision for banner clicks; the banner's module id is sent as module_id.
     */
    private fun collectStatusChannel(channelId: Int, channelModuleId: Int, result: Result<StatusDataModel>) {
        result.collect { statusDataModel ->
            if (statusDataModel.trafficRate) {
                if (statusDataModel.subscriptionStatus == "active") {
                    Intent(this@HomeActivity2, ChannelsPlayerActivity::class.java).also {
                        it.putExtra("channel_id", channelId)
                        it.putExtra("module_id", channelModuleId)
                        startActivity(it)
                    }
                }
            } else {
                if (statusDataModel.subscriptionStatus == "active") {
                    Intent(this@HomeActivity2, ChannelsPlayerActivity::class.java).also {
                        it.putExtra("channel_id", channelId)
                        it.putExtra("module_id", channelModuleId)
                        startActivity(it)
                    }
                }
            }
        }
    }

    /**
     * Height 0 with container translation 0 leaves the rows the whole screen.
     */
    private fun hideHeader() {
        animateHeaderHeight(0)
    }

    private fun expandHeaderFull() {
        animateHeaderHeight(appBarHeight())
    }

    /**
     * Half of appBarHeight, e.g. 470 on a 1920-wide screen.
     */
    private fun collapseHeaderHalf() {
        animateHeaderHeight(appBarHeight() / 2)
    }

    /**
     * Animates bannerLayout's height from its current layout-params height to targetHeight over
     * 250 ms. Each frame's value is written back into the params so the layout is redone.
     * Meanwhile container slides to a translationY equal to the same target. Since the start
     * height is read at call time, a call made mid-animation starts from the partly animated
     * height.
     */
    fun animateHeaderHeight(targetHeight: Int) {
        val lp = binding.bannerLayout.layoutParams
        val startHeight = lp.height
        val animator = ValueAnimator.ofInt(startHeight, targetHeight)
        // A ViewPropertyAnimator starts by itself, so no start() call is needed here.
        binding.container.animate()
            .translationY(targetHeight.toFloat())
            .setDuration(250)
        animator.addListener(HomeActivity2Animator())
        animator.addUpdateListener {
            lp.height = it.animatedValue as Int
            binding.bannerLayout.layoutParams = lp
        }
        animator.duration = 250
        animator.start()
    }

    /**
     * Every caller passes x = 0 and keeps the 500 ms default; the scroll itself is done by
     * smoothScrollToXY on container.
     */
    @Suppress("SameParameterValue")
    private fun scrollContainerTo(x: Int, y: Int, duration: Int = 500) {
        binding.container.smoothScrollToXY(x, y, duration)
    }

    /**
     * Switches the header from previousItem to currentItem with right-to-left slides. Each view
     * fades out, and its fade-in's onStart fills in currentItem's data, so text and images change
     * while hidden. Only the poster's fade-in end clears bannerAnimating. The description uses 250
     * ms per half and year, genres and languages use 200 ms; the other views pass no duration.
     */
    private fun startNextBanner(previousItem: BannersDataModel, currentItem: BannersDataModel) {
        bannerAnimating = true

        binding.movieDescription.startAnimationWithListeners(
            R.anim.slide_right_to_left_alpha1_0,
            250,
            onEnd = {
                binding.movieDescription.startAnimationWithListeners(
                    R.anim.slide_right_to_left_alpha0_1,
                    250,
                    onStart = {
                        nextBannerDescriptionIn(currentItem)
                    },
                )
            }
        )

        binding.movieNameImage.startAnimationWithListeners(
            R.anim.slide_right_to_left_alpha1_0,
            onEnd = {
                binding.movieNameImage.startAnimationWithListeners(
                    R.anim.slide_right_to_left_alpha0_1,
                    onStart = {
                        nextBannerImageIn(currentItem)
                    },
                )
            }
        )

        binding.bannerImage.startAnimationWithListeners(
            R.anim.alpha1_0,
            onEnd = {
                binding.bannerImage.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    onStart = {
                        nextBannerPosterIn(currentItem)
                    },
                    onEnd = {
                        bannerAnimating = false
                    }
                )

            }
        )

        binding.year.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.year.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        nextBannerYearIn(currentItem)
                    },
                )
            }
        )

        binding.genres.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.genres.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        nextBannerGenresIn(currentItem)
                    },
                )
            }
        )

        binding.languages.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.languages.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        nextBannerLanguagesIn(currentItem)
                    },
                )
            }
        )


        // For an incoming "url" or "iptv" banner, ratings and leftGradient fade out after a
        // "movies" banner, or are hidden at once if they were visible. The method then returns, so
        // the kp, imdb and itv fields keep their old text. For incoming "movies", they fade in
        // after a non-movie banner, or are shown at once if hidden. An incoming type outside these
        // three skips both branches and still runs the rating animations below.
        when (currentItem.bannerType) {
            "url", "iptv" -> {
                when (previousItem.bannerType) {
                    "url", "iptv" -> {
                        if (binding.ratings.visibility == View.VISIBLE) {
                            binding.ratings.invisible()
                            binding.leftGradient.invisible()
                        }
                    }

                    "movies" -> {
                        binding.ratings.startAnimationWithListeners(
                            R.anim.alpha1_0,
                            onEnd = {
                                binding.ratings.invisible()
                            }
                        )

                        binding.leftGradient.startAnimationWithListeners(
                            R.anim.alpha1_0,
                            onEnd = {
                                binding.leftGradient.invisible()
                            }
                        )
                    }
                }
                // Non-movie banners have no ratings to animate
                return
            }

            "movies" -> {
                when (previousItem.bannerType) {
                    "url", "iptv" -> {
                        binding.ratings.startAnimationWithListeners(
                            R.anim.alpha0_1,
                            onEnd = {
                                binding.ratings.show()
                            }
                        )

                        binding.leftGradient.startAnimationWithListeners(
                            R.anim.alpha0_1,
                            onEnd = {
                                binding.leftGradient.show()
                            }
                        )
                    }

                    "movies" -> {
                        if (binding.ratings.visibility != View.VISIBLE) {
                            binding.ratings.show()
                            binding.leftGradient.show()
                        }
                    }
                }
            }
        }

        // Reached only for an incoming "movies" banner or a type that matched no branch above.
        binding.kpRating.startAnimationWithListeners(
            R.anim.slide_right_to_left_alpha1_0,
            onEnd = {
                binding.kpRating.startAnimationWithListeners(
                    R.anim.slide_right_to_left_alpha0_1,
                    onStart = {
                        nextBannerRatingIn(currentItem)
                    },
                )
            }
        )

        binding.imdbRating.startAnimationWithListeners(
            R.anim.slide_right_to_left_alpha1_0,
            onEnd = {
                binding.imdbRating.startAnimationWithListeners(
                    R.anim.slide_right_to_left_alpha0_1,
                    onStart = {
                        nextBannerImdbIn(currentItem)
                    },
                )
            }
        )

        binding.itvRating.startAnimationWithListeners(
            R.anim.slide_right_to_left_alpha1_0,
            onEnd = {
                binding.itvRating.startAnimationWithListeners(
                    R.anim.slide_right_to_left_alpha0_1,
                    onStart = {
                        nextBannerItvIn(currentItem)
                    },
                )
            }
        )
    }

    /**
     * Called from the description's fade-in onStart; missing details set null, which clears the
     * text.
     */
    private fun nextBannerDescriptionIn(currentItem: BannersDataModel) {
        binding.movieDescription.text = currentItem.details?.description
    }

    /**
     * Uses the first file whose fileType is "image". If there is none, or files is null,
     * movieNameImage keeps its previous image.
     */
    private fun nextBannerImageIn(currentItem: BannersDataModel) {
        currentItem.files?.firstOrNull {
            it.fileType == "image"
        }?.let { file ->
            Glide.with(this)
                .load(file.fileName)
                .into(binding.movieNameImage)
        }
    }

    /**
     * Uses the first "landscape" file. If there is none, the poster keeps the previous banner's
     * image.
     */
    private fun nextBannerPosterIn(currentItem: BannersDataModel) {
        currentItem.files?.firstOrNull {
            it.fileType == "landscape"
        }?.let { file ->
            Glide.with(this)
                .load(file.fileName)
                .into(binding.bannerImage)
        }
    }

    /**
     * A missing year gives null rather than the text "null", which clears the field.
     */
    private fun nextBannerYearIn(currentItem: BannersDataModel) {
        binding.year.text = currentItem.details?.year?.toString()
    }

    private fun nextBannerGenresIn(currentItem: BannersDataModel) {
        binding.genres.text = currentItem.details?.genres
    }

    private fun nextBannerLanguagesIn(currentItem: BannersDataModel) {
        binding.languages.text = currentItem.details?.languages
    }

    /**
     * Missing details or rating leave the field empty.
     */
    private fun nextBannerRatingIn(currentItem: BannersDataModel) {
        binding.kpRating.text = currentItem.details?.ratingKp?.toString()
    }

    private fun nextBannerImdbIn(currentItem: BannersDataModel) {
        binding.imdbRating.text = currentItem.details?.ratingImdb?.toString()
    }

    private fun nextBannerItvIn(currentItem: BannersDataModel) {
        binding.itvRating.text = currentItem.details?.ratingItv?.toString()
    }

    /**
     * Mirrors startNextBanner for leftward moves, with the same views, durations, ratings rules
     * and bannerAnimating handling. The differences are left-to-right slide animations and the
     * previousBanner setters.
     */
    private fun startPreviousBanner(previousItem: BannersDataModel, currentItem: BannersDataModel) {
        bannerAnimating = true
        binding.movieDescription.startAnimationWithListeners(
            R.anim.slide_left_to_right_alpha1_0,
            250,
            onEnd = {
                binding.movieDescription.startAnimationWithListeners(
                    R.anim.slide_left_to_right_alpha0_1,
                    250,
                    onStart = {
                        previousBannerDescriptionIn(currentItem)
                    },
                )
            }
        )

        binding.movieNameImage.startAnimationWithListeners(
            R.anim.slide_left_to_right_alpha1_0,
            onEnd = {
                binding.movieNameImage.startAnimationWithListeners(
                    R.anim.slide_left_to_right_alpha0_1,
                    onStart = {
                        previousBannerImageIn(currentItem)
                    },
                )
            }
        )

        binding.bannerImage.startAnimationWithListeners(
            R.anim.alpha1_0,
            onEnd = {
                binding.bannerImage.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    onStart = {
                        previousBannerPosterIn(currentItem)
                    },
                    onEnd = {
                        bannerAnimating = false
                    }
                )

            }
        )

        binding.year.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.year.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        previousBannerYearIn(currentItem)
                    },
                )
            }
        )

        binding.genres.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.genres.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        previousBannerGenresIn(currentItem)
                    },
                )
            }
        )

        binding.languages.startAnimationWithListeners(
            R.anim.alpha1_0,
            200,
            onEnd = {
                binding.languages.startAnimationWithListeners(
                    R.anim.alpha0_1,
                    200,
                    onStart = {
                        previousBannerLanguagesIn(currentItem)
                    },
                )
            }
        )

        // Same ratings and gradient rules as in startNextBanner, including the early return for
        // incoming "url" and "iptv" banners.
        when (currentItem.bannerType) {
            "url", "iptv" -> {
                when (previousItem.bannerType) {
                    "url", "iptv" -> {
                        if (binding.ratings.visibility == View.VISIBLE) {
                            binding.ratings.invisible()
                            binding.leftGradient.invisible()
                        }
                    }

                    "movies" -> {
                        binding.ratings.startAnimationWithListeners(
                            R.anim.alpha1_0,
                            onEnd = {
                                binding.ratings.invisible()
                            }
                        )

                        binding.leftGradient.startAnimationWithListeners(
                            R.anim.alpha1_0,
                            onEnd = {
                                binding.leftGradient.invisible()
                            }
                        )
                    }
                }
                // Non-movie banners have no ratings to animate
                return
            }

            "movies" -> {
                when (previousItem.bannerType) {
                    "url", "iptv" -> {
                        binding.ratings.startAnimationWithListeners(
                            R.anim.alpha0_1,
                            onEnd = {
                                binding.ratings.show()
                            }
                        )

                        binding.leftGradient.startAnimationWithListeners(
                            R.anim.alpha0_1,
                            onEnd = {
                                binding.leftGradient.show()
                            }
                        )
                    }

                    "movies" -> {
                        if (binding.ratings.visibility != View.VISIBLE) {
                            binding.ratings.show()
                            binding.leftGradient.show()
                        }
                    }
                }
            }
        }

        binding.kpRating.startAnimationWithListeners(
            R.anim.slide_left_to_right_alpha1_0,
            onEnd = {
                binding.kpRating.startAnimationWithListeners(
                    R.anim.slide_left_to_right_alpha0_1,
                    onStart = {
                        previousBannerRatingIn(currentItem)
                    },
                )
            }
        )

        binding.imdbRating.startAnimationWithListeners(
            R.anim.slide_left_to_right_alpha1_0,
            onEnd = {
                binding.imdbRating.startAnimationWithListeners(
                    R.anim.slide_left_to_right_alpha0_1,
                    onStart = {
                        previousBannerImdbIn(currentItem)
                    },
                )
            }
        )

        binding.itvRating.startAnimationWithListeners(
            R.anim.slide_left_to_right_alpha1_0,
            onEnd = {
                binding.itvRating.startAnimationWithListeners(
                    R.anim.slide_left_to_right_alpha0_1,
                    onStart = {
                        previousBannerItvIn(currentItem)
                    },
                )
            }
        )
    }

    /**
     * Runs at the start of the description's fade-in, while it is still hidden.
     */
    private fun previousBannerDescriptionIn(currentItem: BannersDataModel) {
        binding.movieDescription.text = currentItem.details?.description
    }

    /**
     * First "image" file into movieNameImage; with none, the old image stays.
     */
    private fun previousBannerImageIn(currentItem: BannersDataModel) {
        currentItem.files?.firstOrNull {
            it.fileType == "image"
        }?.let { file ->
            Glide.with(this)
                .load(file.fileName)
                .into(binding.movieNameImage)
        }
    }

    /**
     * First "landscape" file into bannerImage; with none, the old poster stays.
     */
    private fun previousBannerPosterIn(currentItem: BannersDataModel) {
        currentItem.files?.firstOrNull {
            it.fileType == "landscape"
        }?.let { file ->
            Glide.with(this)
                .load(file.fileName)
                .into(binding.bannerImage)
        }
    }

    /**
     * Null year or details clears the field.
     */
    private fun previousBannerYearIn(currentItem: BannersDataModel) {
        binding.year.text = currentItem.details?.year?.toString()
    }

    private fun previousBannerGenresIn(currentItem: BannersDataModel) {
        binding.genres.text = currentItem.details?.genres
    }

    private fun previousBannerLanguagesIn(currentItem: BannersDataModel) {
        binding.languages.text = currentItem.details?.languages
    }

    /**
     * Filled only when the rating animations are reached, i.e. not for incoming "url" or "iptv"
     * banners.
     */
    private fun previousBannerRatingIn(currentItem: BannersDataModel) {
        binding.kpRating.text = currentItem.details?.ratingKp?.toString()
    }

    private fun previousBannerImdbIn(currentItem: BannersDataModel) {
        binding.imdbRating.text = currentItem.details?.ratingImdb?.toString()
    }

    private fun previousBannerItvIn(currentItem: BannersDataModel) {
        binding.itvRating.text = currentItem.details?.ratingItv?.toString()
    }

    /**
     * Besides the base handling, empties the history row. The error observer calls this for code
     * 401.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        mainAdapter.setHistoryItems(emptyList())
    }

    /**
     * Back while the row list holds focus scrolls to the top, waits 150 ms, then restores the full
     * header and focuses sectionTitle, so a second Back reaches the exit dialog. From anywhere
     * else, ConfirmExitBD asks first and finish() runs only from its callback; super.onBackPressed
     * is never called.
     */
    override fun onBackPressed() {
        val firstView = binding.previewList.layoutManager
        if (firstView?.hasFocus() == true) {
            launch {
                scrollContainerTo(0, 0)
                // delay suspends inside the coroutine, letting the scroll start before the header
                // grows.
                delay(150)
                expandHeaderFull()
                binding.sectionTitle.requestFocus()
            }
        } else {
            ConfirmExitBD.show(this) {
                finish()
            }
        }
    }

}
