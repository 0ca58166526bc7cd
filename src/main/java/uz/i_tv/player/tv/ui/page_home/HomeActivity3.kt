/*
 * Builds the TV home screen: a banner carousel and a vertical list of rows (catalogues, watch
 * history and paged selections), filled by observing HomeVM and routed to other screens on click.
 * D-pad callbacks move focus between the toolbar buttons, the banners and the rows by adapter
 * position, skipping the catalogue row when it is empty. A promo strip leads through subscription
 * info, an option picker, an optional profile PIN prompt and a purchase confirmation dialog.
 * Screens started through activityLauncher report result codes that can recreate the activity or
 * refresh the signed-in user. onResume reloads data, the promo, the profile label and the update
 * check, and onPause cancels the view model's jobs.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.CataloguesDataModel
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.data.model.content.HistoryDataModel
import uz.i_tv.player.data.model.content.SelectionDataModel
import uz.i_tv.player.data.model.multi_profile.ProfileItemData
import uz.i_tv.player.data.model.subscription.SubscribeDataModel
import uz.i_tv.player.data.model.subscription.SubscriptionInfoData
import uz.i_tv.player.data.model.user.PromoData
import uz.i_tv.player.data.model.user.UserDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.dialog.showRequestDF
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.player.channels.ChannelsPlayerActivity
import uz.i_tv.player.tv.player.movie.MoviePlayerActivity
import uz.i_tv.player.tv.player.serial.SerialsPlayerActivity
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_catalogue.CatalogsActivity
import uz.i_tv.player.tv.ui.page_catalogue.live.LiveStreamsActivity
import uz.i_tv.player.tv.ui.page_catalogue.radio.RadiosActivity
import uz.i_tv.player.tv.ui.page_library.LibraryActivity
import uz.i_tv.player.tv.ui.page_home.BannerUrlQRCodeBD.Companion.showQRCodeBannerUrlBD
import uz.i_tv.player.tv.ui.page_library.history.HistoryDetailsDialogRight.Companion.showHistoryDetailsDialogRight
import uz.i_tv.player.tv.ui.page_notification.NotificationsActivity
import uz.i_tv.player.tv.ui.page_profile.ProfileActivity
import uz.i_tv.player.tv.ui.page_profile.switch_profile.ConfirmProfilePINCode.Launcher.showInActivity
import uz.i_tv.player.tv.ui.page_search.SearchActivity
import uz.i_tv.player.tv.ui.page_settings.SettingsActivity
import uz.i_tv.player.tv.ui.page_subscription.dialogs.ConfirmBuyDialog
import uz.i_tv.player.tv.ui.page_subscription.dialogs.SelectTariffPeriodBD.Companion.showInActivity
import uz.i_tv.player.tv.ui.page_tv.ChannelsPreviewActivity
import uz.i_tv.player.tv.ui.video_club.VideoClubScreen
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import ui.screen.smoothScrollToXY

/**
 * Implements View.OnClickListener so the five toolbar buttons registered in onCreate share one
 * onClick, which dispatches on the clicked view's id.
 */
class HomeActivity3 : BaseActivity(), View.OnClickListener {

    private lateinit var binding: HomeBinding
    private val viewModel: HomeVM by viewModel<HomeVM>()

    /**
     * Row adapter for rvMain; the focus logic below reads homeItems[1] as the catalogue row and
     * picks different target rows depending on whether that list is empty.
     */
    private val mainAdapter: MainAdapter = MainAdapter()
    private val bannerAdapter: BannerAdapter = BannerAdapter()
    /**
     * Last rvMain row reported by onItemFocusListener; it holds RecyclerView.NO_POSITION (-1)
     * until a row first gets focus.
     */
    private var focusedPosition = RecyclerView.NO_POSITION

    /**
     * Row callbacks: clicks open other screens, and the up/down callbacks move focus between rows
     * by adapter position.
     */
    private val adapterListener = object : MainAdapterListener {
        override fun onSelectionMoreClickListener(model: SelectionDataModel?) {
            // Missing ids are sent as -1. For module type 11 the selection's own title becomes
            // module_title, otherwise the module's title. The selection queries are turned into a
            // filter model and stored as a Serializable, or null when the selection has no
            // queries.
            val bundle = Bundle().apply {
                if (model?.module?.moduleType == 11) {
                    putString("module_title", model.selectionTitle)
                } else {
                    putString("module_title", model?.module?.moduleTitle)
                }

                putInt("module_id", model?.module?.moduleId ?: -1)
                putInt("selection_id", model?.selectionId ?: -1)
                putInt("module_type", model?.module?.moduleType ?: -1)
                putSerializable(
                    "filter",
                    model?.selectionQueries?.let { with(Utils) { it.generateFilterModelFromParams() } },
                )
            }
            // VideoClubScreen receives the whole bundle nested under the single extra key
            // "bundle", not as separate extras.
            val intent = Intent(this@HomeActivity3, VideoClubScreen::class.java)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        override fun onItemContentClickListener(content: ContentDataModel) {
            val intent = Intent(this@HomeActivity3, MovieDetailActivity::class.java)
            // A null movieId is sent as 0.
            intent.putExtra("movie_id", content.movieId ?: 0)
            startActivity(intent)
        }

        override fun onItemHistoryClickListener(history: HistoryDataModel) {
            openHistory(history)
        }

        // Moves focus to the row below. From row 0 the target is row 1 when the catalogue list has
        // entries and row 2 when it is empty, so an empty catalogue row is stepped over; every
        // other row goes to position + 1.
        override fun onItemDownClickListener(position: Int) {
            when (position) {
                0 -> {
                    val catalogList1 =
                        (mainAdapter.homeItems[1].list as? List<CataloguesDataModel?>?)
                    if (!catalogList1.isNullOrEmpty()) {
                        val extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        // findViewByPosition returns null for a row that is not currently laid
                        // out, in which case focus stays where it is; the focus request is posted
                        // so it runs after the current message on the view's thread.
                        extraLayoutManager.findViewByPosition(1)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    } else {
                        val extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        extraLayoutManager.findViewByPosition(2)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    }
                }

                else -> {
                    val extraLayoutManager = binding.rvMain.layoutManager as LinearLayoutManager
                    extraLayoutManager.findViewByPosition(position + 1)?.apply {
                        post {
                            launch {
                                requestFocus()
                            }
                        }
                    }
                }
            }
        }

        // Opens a side dialog with three actions: play the entry (same as a click), open its
        // detail page with details.movieId or 0, and remove it from history.
        override fun onItemHistoryLongClickListener(history: HistoryDataModel) {
            showHistoryDetailsDialogRight(
                history,
                {
                    openHistory(history)
                },
                {
                    val intent = Intent(this@HomeActivity3, MovieDetailActivity::class.java)
                    intent.putExtra("movie_id", history.details?.movieId ?: 0)
                    startActivity(intent)
                },
                { if (history.details?.params?.isTvShow != true) {
                    viewModel.deleteHistoryItem(history) { isSuccess ->
                        if (!isSuccess) return@deleteHistoryItem
                        mainAdapter.deleteHistory(history)
                        showToastSuccess(
                            getString(
                                R.string.successfully_deleted_history
                            )
                        )
                    }
                } else {
                    viewModel.deleteWatchEpisodeHistoryItem(
                        history.contentId ?: -1,
                        history.seasonId ?: -1,
                        history.seasonId ?: -1
                    ) { isSuccess ->
                        if (!isSuccess) return@deleteWatchEpisodeHistoryItem
                        mainAdapter.deleteHistory(history)
                        showToastSuccess(
                            getString(
                                R.string.successfully_deleted_history
                            )
                        )
                    }
                } })
        }

        // The screen is chosen by the exact (moduleId, moduleType) pair: (1,1) opens the channel
        // preview, (6,5) live streams and (24,7) radios, while (2,2) and every other pair open
        // CatalogsActivity with id, type and title extras. For example moduleId 6 with type 2
        // matches no special pair and opens the catalogs screen.
        override fun onItemCatalogueClickListener(catalogue: CataloguesDataModel) {
            if (catalogue.moduleId == 1 && catalogue.moduleType == 1) {
                startActivity(Intent(this@HomeActivity3, ChannelsPreviewActivity::class.java))
            } else if (catalogue.moduleId == 2 && catalogue.moduleType == 2) {
                val intent = Intent(this@HomeActivity3, CatalogsActivity::class.java)
                intent.putExtra("catalogue.moduleId", catalogue.moduleId)
                intent.putExtra("catalogue.moduleType", catalogue.moduleType)
                intent.putExtra("catalogue.moduleTitle", catalogue.moduleTitle)
                startActivity(intent)
            } else if (catalogue.moduleId == 6 && catalogue.moduleType == 5) {
                startActivity(Intent(this@HomeActivity3, LiveStreamsActivity::class.java))
            } else if (catalogue.moduleId == 24 && catalogue.moduleType == 7) {
                startActivity(Intent(this@HomeActivity3, RadiosActivity::class.java))
            } else {
                val intent = Intent(this@HomeActivity3, CatalogsActivity::class.java)
                intent.putExtra("catalogue.moduleId", catalogue.moduleId)
                intent.putExtra("catalogue.moduleType", catalogue.moduleType)
                intent.putExtra("catalogue.moduleTitle", catalogue.moduleTitle)
                startActivity(intent)
            }
        }

        // isRequest is set before loadSelections so further focus on the last row while a page is
        // loading does not request the same page again; the selections observer clears it once the
        // page arrives, and isLastPage stops paging for good.
        override fun onItemFocusListener(view: View, position: Int, lastVisibleItem: Int) {
            // reaching the last row loads the next page of selections
            if (position == (mainAdapter.itemCount - 1) && !viewModel.isLastPage && !viewModel.isRequest) {
                viewModel.isRequest = true
                viewModel.page = viewModel.page + 1
                viewModel.loadSelections(viewModel.page)
            }

            // Recorded on every focus event, whether or not a page load started.
            focusedPosition = position
        }

        // Moves focus to the row above. Row 0 goes to the promo strip when it is visible, else to
        // the banner carousel. Row 1 reaches row 0 in both branches, since position - 1 is 0. Row
        // 2 goes to row 1 when the catalogue list has entries and skips the empty catalogue row to
        // row 0 otherwise. Every other row goes to position - 1.
        override fun onItemUpClickListener(position: Int) {
            when (position) {
                0 -> {
                    if (binding.promoContainer.visibility == View.VISIBLE) {
                        binding.promoContainer.requestFocus()
                    } else {
                        binding.rvBanner.requireFocusToItem()
                    }
                }

                1 -> {
                    val catalogList2 =
                        (mainAdapter.homeItems[1].list as? List<CataloguesDataModel?>?)
                    if (!catalogList2.isNullOrEmpty()) {
                        var extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        extraLayoutManager.findViewByPosition(0)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    } else {
                        var extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        extraLayoutManager.findViewByPosition(position - 1)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    }
                }

                2 -> {
                    val catalogList2 =
                        (mainAdapter.homeItems[1].list as? List<CataloguesDataModel?>?)
                    if (!catalogList2.isNullOrEmpty()) {
                        val extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        extraLayoutManager.findViewByPosition(position - 1)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    } else {
                        val extraLayoutManager =
                            binding.rvMain.layoutManager as LinearLayoutManager
                        extraLayoutManager.findViewByPosition(0)?.apply {
                            post {
                                launch {
                                    requestFocus()
                                }
                            }
                        }
                    }
                }

                else -> {
                    val extraLayoutManager = binding.rvMain.layoutManager as LinearLayoutManager
                    extraLayoutManager.findViewByPosition(position - 1)?.apply {
                        post {
                            launch {
                                requestFocus()
                            }
                        }
                    }
                }
            }
        }

        // Opens the library with pageID 1; the toolbar library button opens the same screen
        // without this extra.
        override fun onHistoryMoreClickListener() {
            val intent = Intent(this@HomeActivity3, LibraryActivity::class.java)
            intent.putExtra("pageID", 1)
            startActivity(intent)
        }
    }

    /**
     * Receives key events for the five toolbar buttons through DpadKeyListener. The up and down
     * return methods give true for every view, left gives true only for btnSearch and right only
     * for btnProfile.
     */
    private val dpadListener = object : DpadListener {
        override fun onDpadUpReturns(view: View?): Boolean {
            return true
        }

        override fun onDpadDownReturns(view: View?): Boolean {
            return true
        }

        // Down from any toolbar button moves focus into the banner carousel.
        override fun onDpadDownClickListener(view: View?) {
            when (view?.id) {
                R.id.btnProfile, R.id.btnNotification, R.id.btnSettings, R.id.btnLibrary, R.id.btnSearch -> {
                    binding.rvBanner.requireFocusToItem()
                }
            }
        }

        override fun onDpadRightReturns(view: View?): Boolean {
            return view?.id == R.id.btnProfile
        }

        // Up from the views topRowFirst, topRowSecond or topRowThird moves focus to btnSearch;
        // other ids are ignored.
        override fun onDpadUpClickListener(view: View?) {
            when (view?.id) {
                R.id.topRowFirst, R.id.topRowSecond, R.id.topRowThird -> {
                    binding.btnSearch.requestFocus()
                }
            }
        }

        override fun onDpadLeftReturns(view: View?): Boolean {
            return view?.id == R.id.btnSearch
        }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. Every screen launched through it hands its result to
     * handleActivityResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * On success derives up to two uppercase initials from the user's name, stores them in
     * sharedPref.userName and shows them in place of the profile icon. Examples: "ali valiyev" has
     * its first space at 3 and gives "AV"; "ali" gives "A"; "ali " fails the length check (3 + 1
     * is not below 4) and gives "A"; a null name stores null.
     */
    private fun collectData(result: Result<UserDataModel>) {
        result.collect(
            onSuccess = { profileData ->
                val index = when (profileData.name?.indexOf(" ")) {
                    null, -1 -> {
                        -1
                    }

                    else -> {
                        profileData.name?.indexOf(" ")!!
                    }
                }
                // initials: first letter of the name and of the word after the first space
                if (profileData.name != null && index != -1 && index + 1 < (profileData.name?.length ?: 0)) {
                    sharedPref.userName =
                        "${
                            profileData.name?.first()?.uppercase()
                        }${profileData.name?.get(index + 1)?.uppercase()}"
                } else {
                    sharedPref.userName = profileData.name?.firstOrNull()?.uppercase()
                }

                binding.ivProfile.visibility = View.INVISIBLE
                binding.tvProfileName.visibility = View.VISIBLE
                binding.tvProfileName.text = sharedPref.userName
            },
        )
    }

    /**
     * Key callbacks for banner items: left and right are reported as blocked for every position
     * and handed to rvBanner's own onLeftClicked and onRightKeyClicked, while up and down are
     * never blocked.
     */
    private val itemKeyListener = object : RvItemKeyEventListener {
        override fun isDpadLeftKeyBlocked(position: Int): Boolean {
            return true
        }

        override fun isDpadRightKeyBlocked(position: Int): Boolean {
            return true
        }

        override fun onItemLeftKeyClickListener(position: Int) {
            binding.rvBanner.onLeftClicked()
        }

        override fun onItemRightKeyClickListener(position: Int) {
            binding.rvBanner.onRightKeyClicked()
        }

        override fun isDpadUpKeyBlocked(position: Int): Boolean {
            return false
        }

        override fun isDpadDownKeyBlocked(position: Int): Boolean {
            return false
        }

        // A banner gaining focus scrolls the outer container back to the top.
        override fun onItemFocused(view: View, position: Int) {
            smoothScroll(y = 0, dy = 0)
        }
    }

    /**
     * The child's result code is first passed on as this activity's own result. Code -5004
     * recreates the activity; code -1001 checks isAuthorized and, when true, enables the auth
     * state and reloads the user to refresh the initials, otherwise shows an error toast. Any
     * other code only passes through setResult.
     */
    private fun handleActivityResult(result: ActivityResult) {
        setResult(result.resultCode)
        when (result.resultCode) {
            -5004 -> {
                restartApp()
            }

            -1001 -> {
                if (isAuthorized()) {
                    showToastSuccess("Authorized")
                    launch {
                        viewModel.authStateEnable()
                        viewModel.getMe().collectLatest(::collectData)
                    }
                } else {
                    showToastError("Not Authorized")
                }
            }
        }
    }

    /**
     * Opens ProfileActivity through activityLauncher so its result reaches handleActivityResult. A
     * locked profile that is in kids mode or whose pinMode is "hotel" first gets the PIN prompt,
     * and the launch happens only inside the callback given to it; every other profile opens
     * directly.
     */
    private fun collectProfileData(result: Result<ProfileItemData>) {
        result.collect(
            onSuccess = { profile ->
                val intent = Intent(this, ProfileActivity::class.java)
                if (profile.isLocked == true && profile.isKidsMode == true) {
                    showInActivity(profile.profileId) {
                        activityLauncher.launch(intent)
                    }
                } else if (profile.isLocked == true && profile.pinMode == "hotel") {
                    showInActivity(profile.profileId) {
                        activityLauncher.launch(intent)
                    }
                } else {
                    activityLauncher.launch(intent)
                }
            },
        )
    }

    /**
     * Builds the ConfirmBuyDialog arguments from the chosen option. The price sent is
     * optionPriceNew when it differs from optionPrice, otherwise optionPrice, with -1 for a
     * missing value: price 30000 with new price 25000 sends 25000, equal prices send optionPrice,
     * and a null new price with a set old price counts as different and sends -1. A missing
     * optionId is also sent as -1.
     */
    private fun collectProfileDataFromPromo(
        result: Result<ProfileItemData>,
        subscriptionName: String,
        selectedSubscription: SubscribeDataModel.PrimarySubscription.SubscriptionOption
    ) {
        result.collect(
            onSuccess = { profile ->
                val dialog = ConfirmBuyDialog()
                val bundle = Bundle()
                bundle.putString("subscriptionName", subscriptionName)
                bundle.putString("days", selectedSubscription.optionDays.toString())
                val subscriptionPrice = if (selectedSubscription.optionPrice != selectedSubscription.optionPriceNew) {
                    selectedSubscription.optionPriceNew ?: -1
                } else {
                    selectedSubscription.optionPrice ?: -1
                }
                bundle.putInt("subscriptionPrice", subscriptionPrice)
                bundle.putInt("optionId", selectedSubscription.optionId ?: -1)

                dialog.arguments = bundle
                // A completed purchase hides the promo strip.
                dialog.setSuccessListener { isSuccess ->
                    if (isSuccess) binding.promoContainer.hide()
                }

                // Only locked profiles that are in kids mode or have pin mode "hotel" must enter a PIN.
                // The dialog is then shown from the PIN success callback instead of here.
                if (profile.isLocked == true && profile.isKidsMode == true || profile.isLocked == true && profile.pinMode == "hotel") {
                    showInActivity(profile.profileId) {
                        dialog.show(supportFragmentManager, "ConfirmBuyDialog")
                    }
                } else {
                    dialog.show(supportFragmentManager, "ConfirmBuyDialog")
                }
            },
        )
    }

    /**
     * A success with data shows the promo strip with the tariff title (empty when missing), the
     * new price and the currency formatted into label_promo, and sets its click handler; a success
     * with null data removes the click handler and hides the strip.
     */
    private fun collectPromoData(result: Result<ResponseBaseModel<PromoData>>) {
        result.collect(
            onSuccess = { response ->
                val data = response.data
                data?.let { promoData ->
                    binding.promoContainer.show()
                    binding.tvPromo.text = getString(
                        uz.i_tv.player.domain.R.string.label_promo,
                        promoData.tariff?.subscriptionTitle ?: "",
                        "${promoData.optionPriceNew}",
                        "${promoData.optionCurrency}"
                    )

                    // Authorized users whose promo has a subscription id go on to fetch that
                    // subscription's info; anyone else, including an authorized user whose promo
                    // has no subscription id, is sent to NewAuthActivity through activityLauncher.
                    binding.promoContainer.setOnClickListener {
                        if (isAuthorized() && promoData.tariff?.subscriptionId != null) {
                            launch {
                                viewModel.getSubscriptionInfo(promoData.tariff?.subscriptionId ?: -1)
                                    .collectLatest(::collectSubscriptionInfo)
                            }
                        } else {
                            val intent = Intent(this, NewAuthActivity::class.java)
                            activityLauncher.launch(intent)
                        }
                    }
                } ?: run {
                    binding.promoContainer.setOnClickListener(null)
                    binding.promoContainer.hide()
                }
            }
        )
    }

    /**
     * Copies every option into the SubscriptionOption type the period picker takes; a null option
     * becomes an option with all fields null. The picker is shown with the title and description,
     * each empty when missing.
     */
    private fun collectSubscriptionInfo(result: Result<SubscriptionInfoData>) {
        result.collect(
            onSuccess = { subscriptionData ->
                val selectionOptions =
                    arrayListOf<SubscribeDataModel.PrimarySubscription.SubscriptionOption>()
                subscriptionData.subscriptionOptions?.forEach { option ->
                    val subscriptionOption = SubscribeDataModel.PrimarySubscription.SubscriptionOption(
                        option?.optionCurrency,
                        option?.serviceCode,
                        option?.optionDays,
                        option?.optionId,
                        option?.optionPrice,
                        option?.optionPriceNew
                    )

                    selectionOptions.add(subscriptionOption)
                }
                showInActivity(
                    subscriptionData.subscriptionTitle ?: "",
                    null,
                    subscriptionData.subscriptionDescription ?: "",
                    selectionOptions,
                ) { selectedSubscription ->
                    // Each chosen option collects the profile, which decides whether the purchase
                    // asks for its PIN. A missing title is passed as an empty string.
                    launch {
                        viewModel.getProfileData().collectLatest { result ->
                            collectProfileDataFromPromo(
                                result,
                                subscriptionData.subscriptionTitle ?: "",
                                selectedSubscription,
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Entries marked as TV shows open SerialsPlayerActivity; everything else, including a null
     * model, opens MoviePlayerActivity. Both get the content id, file id and payment module id,
     * each -1 when missing, and go through activityLauncher so their result codes are handled.
     */
    private fun openHistory(model: HistoryDataModel?) {
        if (model?.details?.params?.isTvShow == true) {
            val intent = Intent(this, SerialsPlayerActivity::class.java)
            intent.putExtra("movie_id", model.contentId ?: -1)
            intent.putExtra("file_id", model.fileId ?: -1)
            intent.putExtra("payment_module_id", model.paymentModuleId ?: -1)
            activityLauncher.launch(intent)
        } else {
            val intent = Intent(this, MoviePlayerActivity::class.java)
            intent.putExtra("movie_id", model?.contentId ?: -1)
            intent.putExtra("file_id", model?.fileId ?: -1)
            intent.putExtra("payment_module_id", model?.paymentModuleId ?: -1)
            activityLauncher.launch(intent)
        }
    }

    /**
     * Only starts the request; the list arrives through the viewModel.catalogues observer
     * registered in onCreate.
     */
    private fun loadCatalogue() {
        viewModel.getCatalogues()
    }

    /**
     * recreate runs in a coroutine on lifecycleScope, which is cancelled if the activity is
     * destroyed first.
     */
    private fun restartApp() {
        this.lifecycleScope.launch {
            this@HomeActivity3.recreate()
        }
    }

    /**
     * Scrolls the outer container with smoothScrollToXY; delay defaults to 250 when callers omit
     * it, as the banner focus callback does.
     */
    fun smoothScroll(y: Int, dy: Int, delay: Int = 250) {
        binding.container.smoothScrollToXY(y, dy, delay)
    }

    /**
     * When focus is inside the rows list, back scrolls the container to the top, waits 150 ms and
     * moves focus to the banners instead of leaving. Otherwise a confirmation dialog is shown
     * whose first callback finishes the activity and whose second does nothing.
     */
    override fun onBackPressed() {
        val focusedItem = binding.rvMain.layoutManager?.hasFocus()
        if (focusedItem == true) {
            launch {
                binding.container.smoothScrollTo(0, 0)
                delay(150)
                binding.rvBanner.requireFocusToItem()
            }

            return
        } else {
            showRequestDF(
                getString(uz.i_tv.player.domain.R.string.tv_exit),
                getString(uz.i_tv.player.domain.R.string.tv_r_u_sure_to_exit_from_app),
                getString(uz.i_tv.player.domain.R.string.tv_no),
                getString(uz.i_tv.player.domain.R.string.tv_yes),
                {
                    finish()
                }) {}
        }
    }

    /**
     * The profile button needs authorization: authorized users load the profile data, which may
     * ask for a PIN before ProfileActivity opens, and others go to NewAuthActivity through
     * activityLauncher.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnProfile -> {
                if (isAuthorized()) {
                    this@HomeActivity3.launch {
                        viewModel.getProfileData().collectLatest(::collectProfileData)
                    }
                } else {
                    val intent = Intent(this@HomeActivity3, NewAuthActivity::class.java)
                    activityLauncher.launch(intent)
                }
            }

            R.id.btnNotification -> {
                val intent = Intent(this, NotificationsActivity::class.java)
                startActivity(intent)
            }

            R.id.btnSettings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }

            R.id.btnLibrary -> {
                val intent = Intent(this, LibraryActivity::class.java)
                startActivity(intent)
            }

            // Requests the next page without consulting isLastPage or isRequest, unlike the
            // focus-driven paging in onItemFocusListener.
            R.id.btnLoadMore -> {
                viewModel.page = viewModel.page + 1
                viewModel.loadSelections(viewModel.page)
            }

            R.id.btnSearch -> {
                startActivity(Intent(this@HomeActivity3, SearchActivity::class.java))
            }
        }
    }

    /**
     * The binding is inflated and set as content before any adapter, listener or observer touches
     * it. Observers are registered next, then coroutines for the Firebase token and the current
     * user start, and catalogues are requested last; page 1 of the remaining data is loaded in
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvMain.adapter = mainAdapter
        binding.rvBanner.adapter = bannerAdapter
        // Banner items report key events to itemKeyListener; rows report clicks, focus and up/down
        // keys to adapterListener.
        bannerAdapter.setItemKeyEventListener(itemKeyListener)
        mainAdapter.setClickListener(adapterListener)

        // One DpadKeyListener instance is shared by all five toolbar buttons and forwards to
        // dpadListener, which tells them apart by view id.
        val dpadKeyListener = DpadKeyListener()
        binding.btnSearch.setOnKeyListener(dpadKeyListener)
        binding.btnLibrary.setOnKeyListener(dpadKeyListener)
        binding.btnSettings.setOnKeyListener(dpadKeyListener)
        binding.btnNotification.setOnKeyListener(dpadKeyListener)
        binding.btnProfile.setOnKeyListener(dpadKeyListener)
        dpadKeyListener.setListener(dpadListener)

        binding.btnProfile.setOnClickListener(this)
        binding.btnNotification.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnLibrary.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)

        // A null list is ignored. For a non-null list the banners are submitted and the loader
        // hidden; the scroll to adapter position 2002 is posted to the RecyclerView and skipped
        // when the list is empty.
        viewModel.banners.observe(this) { bannerList ->
            bannerList?.let {
                bannerAdapter.submitList(it)
                binding.bannerLoading.visibility = View.GONE
                binding.rvBanner.post {
                    if (it.isNotEmpty()) {
                        binding.rvBanner.scrollToPosition(2002)
                    }
                }
            }
        }

        // Null or empty catalogues still set an empty list and hide the loader, so the loader does
        // not stay visible after a response without catalogues.
        viewModel.catalogues.observe(this) { catalogsList ->
            if (catalogsList?.isNotEmpty() == true) {
                mainAdapter.setCatalogueItems(catalogsList.filterNotNull())
                binding.mainLoading.visibility = View.GONE
            } else {
                mainAdapter.setCatalogueItems(emptyList())
                binding.mainLoading.visibility = View.GONE
            }
        }

        // A null or empty list clears the history row. Longer lists get the extra entry only above
        // 9 items: 12 entries become 13 with the twelfth shown twice, while 9 or fewer pass
        // unchanged.
        viewModel.histories.observe(this) { historyList ->
            if (!historyList.isNullOrEmpty()) {
                val modifiedList = historyList.toMutableList()
                // long lists get their last entry appended once more
                if (modifiedList.size > 9) {
                    modifiedList.add(historyList.last())
                }

                mainAdapter.setHistoryItems(modifiedList)
            } else {
                mainAdapter.setHistoryItems(emptyList())
            }
        }

        // A positive count switches the bell to the badge icon, zero or less restores the plain
        // icon, and null leaves the icon as it is.
        viewModel.notificationCountLiveData.observe(this) { count ->
            count?.let {
                if (it > 0)
                    binding.btnNotification.setImageResource(uz.i_tv.player.domain.R.drawable.ic_nav_notification_badge)
                else
                    binding.btnNotification.setImageResource(uz.i_tv.player.domain.R.drawable.ic_nav_notification)
            }
        }

        // Each true value reloads page 1; false does nothing here.
        viewModel.authState.observe(this) { isAuthorized ->
            if (isAuthorized!!) {
                viewModel.loadData(1)
            }
        }

        // Each emitted page is appended as one MOVIE HomeItem per selection, so rows accumulate
        // across pages. When page equals totalPages, isLastPage is set and focus-driven paging
        // stops; isRequest is cleared so the next page may be requested. A null emission changes
        // nothing, isRequest included.
        viewModel.selections.observe(this) { selectionList ->
            selectionList?.let {
                selectionList.forEach { selection ->
                    mainAdapter.addItem(
                        HomeItem(
                            type = HomeDataType.MOVIE,
                            data = selection,
                        ),
                    )
                }

                if (viewModel.page == viewModel.totalPages) {
                    viewModel.isLastPage = true
                }
                viewModel.isRequest = false
            }
        }

        // Code 401 goes to onUnauthorizedUserException, which this class overrides to refresh the
        // profile label and clear history; every other code shows a generic error toast.
        viewModel.error.observe(this) {
            when (it.code) {
                401 -> onUnauthorizedUserException(it.message)

                else -> {
                    showToastError("Error!")
                }
            }
        }

        // A non-null response whose lastVersion is greater than 62 shows UpdateDialog, and
        // confirming opens appUrl with ACTION_VIEW. Every non-null response also schedules another
        // checkForUpdates after 5 * 60 * 1000 = 300000 ms, so checks repeat as long as responses
        // keep arriving; onResume starts a check as well.
        viewModel.updates.observe(this@HomeActivity3) { data ->
            if (data != null) {
                if (62 < data.lastVersion) {
                    val dialog = UpdateDialog(data, true)
                    dialog.setListener { confirmed ->
                        if (confirmed) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(data.appUrl)
                            startActivity(intent)
                        }
                    }
                    dialog.show(
                        this@HomeActivity3.supportFragmentManager,
                        "update",
                    )
                }
                launch {
                    delay(5 * 60 * 1000)
                    viewModel.checkForUpdates()
                }
            }
        }

        // Only a Success is acted on, sending its data to updateFirebaseToken with an empty
        // callback; Error and Loading are ignored.
        this@HomeActivity3.launch {
            viewModel.firebaseToken.collectLatest {
                when (it) {
                    is Result.Success -> viewModel.updateFirebaseToken(it.data!!) {}

                    is Result.Error -> {}
                    is Result.Loading -> {}
                }
            }
        }

        // The profile initials are made from the signed-in user's name.
        this@HomeActivity3.launch {
            viewModel.getMe().collectLatest(::collectData)
        }

        // Dispatches on bannerType: "iptv" needs authorization and opens the channel player with
        // the banner's channel and module ids, sending unauthorized users to NewAuthActivity;
        // "url" shows a QR code for externalUrl (empty when missing); "movies" opens the detail
        // page with contentId or 0. Any other type does nothing.
        bannerAdapter.setOnIteClickListener {
            when (it.bannerType) {
                "iptv" -> {
                    if (isAuthorized()) {
                        val intent =
                            Intent(
                                this@HomeActivity3,
                                ChannelsPlayerActivity::class.java,
                            )
                        intent.putExtra("channel_id", it.details?.channelId)
                        intent.putExtra("module_id", it.details?.moduleId)
                        intent.putExtra("test_category_id", 1)
                        activityLauncher.launch(intent)
                    } else {
                        val intent =
                            Intent(this@HomeActivity3, NewAuthActivity::class.java)
                        activityLauncher.launch(intent)
                    }
                }

                "url" -> {
                    showQRCodeBannerUrlBD(it.externalUrl ?: "")
                }

                "movies" -> {
                    val intent = Intent(this@HomeActivity3, MovieDetailActivity::class.java)
                    intent.putExtra("movie_id", it.contentId ?: 0)
                    startActivity(intent)
                }
            }
        }

        // Catalogues are requested once per creation, while page 1 of the other data reloads on
        // every resume.
        loadCatalogue()
    }

    /**
     * Cancels the view model's jobs whenever the screen leaves the foreground; onResume starts
     * loading again.
     */
    override fun onPause() {
        super.onPause()
        Log.d("HomeActivity3", "${String::class.java.simpleName}" + " onPause")
        viewModel.cancelJobs()
    }

    /**
     * Reloads page 1 and the promo, then sets the profile label from cached state: initials appear
     * only when authStatus is true and userName is non-null, otherwise the icon is shown. Ends
     * with an update check whose non-null response schedules the next one.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData(1)
        this@HomeActivity3.launch {
            viewModel.getPromo().collectLatest(::collectPromoData)
        }
        if (sharedPref.authStatus == true) {
            if (sharedPref.userName != null) {
                binding.ivProfile.visibility = View.INVISIBLE
                binding.tvProfileName.visibility = View.VISIBLE
                binding.tvProfileName.text = sharedPref.userName
            } else {
                binding.ivProfile.visibility = View.VISIBLE
                binding.tvProfileName.visibility = View.INVISIBLE
            }
        } else {
            binding.ivProfile.visibility = View.VISIBLE
            binding.tvProfileName.visibility = View.INVISIBLE
        }
        viewModel.checkForUpdates()
    }

    /**
     * After the base handling, refreshes the profile label from sharedPref, showing initials only
     * when authStatus is true and userName is non-empty, and clears the history row.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        if (sharedPref.authStatus == true) {
            if (!sharedPref.userName.isNullOrEmpty()) {
                binding.ivProfile.visibility = View.INVISIBLE
                binding.tvProfileName.visibility = View.VISIBLE
                binding.tvProfileName.text = sharedPref.userName
            } else {
                binding.ivProfile.visibility = View.VISIBLE
                binding.tvProfileName.visibility = View.INVISIBLE
            }
        } else {
            binding.ivProfile.visibility = View.VISIBLE
            binding.tvProfileName.visibility = View.INVISIBLE
        }
        mainAdapter.setHistoryItems(emptyList())
    }
}
