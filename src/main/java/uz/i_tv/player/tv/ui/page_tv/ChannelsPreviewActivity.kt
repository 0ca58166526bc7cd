/*
 * Shows a TV channel browser: a paged channel grid for the chosen category, with a live HLS
 * preview, poster, title and current/next programme guide for the selected channel. Selecting a
 * channel requests its detail from TVChannelVM, and the detail result sets the player's media
 * item, marks the row in ChannelsAdapter and starts a guide load whose LiveData fills the
 * programme text. Selecting the same channel again opens ChannelsPlayerActivity, and one shared
 * result launcher rebuilds the preview player when that screen, login or the tariffs screen
 * returns. A payment-required error swaps the player for a buy panel, and digit keys jump to a
 * channel by its 1-based number. The ExoPlayer is created lazily and released on stop, on destroy
 * and before full-screen play, so its uses check first that it has been initialised.
 */
package uz.i_tv.player.tv.ui.page_tv

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.paging.LoadState
import androidx.paging.PagingData
import coil.load
import databinding.ActivityChannelsPreviewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.hide
import ui.screen.show
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.channels.ChannelDataModel
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.data.model.content.EpgGuideDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.player.channels.ChannelsPlayerActivity
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_home.EnterPinCodeBD
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChannelsPreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityChannelsPreviewBinding
    private val channelViewModel by viewModel<TVChannelVM>()
    private val adapter = ChannelsAdapter()
    /**
     * Channel id of the current preview. It starts at 0 and -1 means none. Result branches and
     * number switching reload detail for this id.
     */
    private var selectedChannelId = 0
    /**
     * Payment module from the last detail or payment-required data. The value -1 stops onBuyClick
     * from opening the tariffs screen.
     */
    private var paymentModuleId = -1
    /**
     * Only initPlayer assigns this, and each rebuild replaces it, so every access outside
     * initPlayer first checks isInitialized.
     */
    private lateinit var exoPlayerInstance: ExoPlayer
    /**
     * Shared launcher for the full-screen player, login and tariffs screens. The result code picks
     * which recovery runs, and any other code does nothing.
     */
    private val forActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                -3003 -> {
                    // The old player is released before initPlayer overwrites the field, so no
                    // earlier ExoPlayer keeps running. The reloaded detail then supplies the media
                    // item.
                    if (::exoPlayerInstance.isInitialized) exoPlayerInstance.release()
                    initPlayer()
                    exoPlayerInstance.prepare()
                    // The reload is skipped when no channel is selected (-1).
                    if (selectedChannelId != -1) {
                        launch { collectChannelDetail(channelViewModel.getChannelDetail(selectedChannelId)) }
                    }
                }

                -1001 -> {
                    if (isAuthorized()) {
                        showToastSuccess(this, "Authorized")
                        // Only the player is rebuilt here. No prepare or detail reload follows, so
                        // media arrives with the next selection.
                        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.release()
                        initPlayer()
                    } else {
                        showToastError(this, "Not Authorized")
                    }
                }

                -1003 -> {
                    if (::exoPlayerInstance.isInitialized) exoPlayerInstance.release()
                    initPlayer()
                    exoPlayerInstance.prepare()
                    launch { collectChannelDetail(channelViewModel.getChannelDetail(selectedChannelId)) }
                    // Position reported back by the returning screen. A missing extra or a missing
                    // data intent both give 0, the top of the grid.
                    val channelPosition = result.data?.getIntExtra("channelPosition", 0) ?: 0
                    channelViewModel.setCurrentChannelPosition(channelPosition)
                    binding.episodesGrid.scrollToPosition(channelViewModel.getCurrentChannelPosition())
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChannelsPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.episodesGrid.adapter = adapter

        // A category saved earlier is applied at once, so the grid loads before the category list
        // arrives. The value -1 means nothing is saved.
        if (sharedPref.getChannelCategory() != -1) {
            channelViewModel.setPage(sharedPref.getChannelCategory())
            adapter.refresh()
        }

        // A click first makes sure a player exists. It then either opens full screen or loads the
        // clicked channel's detail, and in both cases the position is stored in the view model.
        adapter.setOnItemClickListener { channelDataModel, position ->
            selectedChannelId = channelDataModel?.channelId ?: -1
            if (!::exoPlayerInstance.isInitialized) initPlayer()
            exoPlayerInstance.prepare()
            // A second click on the channel the view model reports as selected opens full-screen
            // play with its channel, module and category ids.
            if (channelDataModel != null && channelDataModel.channelId == channelViewModel.getSelectedChannelId()) {
                val intent = Intent(this, ChannelsPlayerActivity::class.java)
                intent.putExtra("channel_id", channelDataModel.channelId)
                intent.putExtra("module_id", channelDataModel.moduleId)
                intent.putExtra("category_id", channelViewModel.getPage())
                forActivityResult.launch(intent)
                // The preview player is released while the full-screen screen runs. A result
                // branch builds a new one on return.
                exoPlayerInstance.release()
            } else {
                launch {
                    // A null item requests detail for id -1.
                    collectChannelDetail(channelViewModel.getChannelDetail(channelDataModel?.channelId ?: -1))
                }
            }
            channelViewModel.setCurrentChannelPosition(position)
        }

        // Routes D-pad keys from grid rows. Up from row 0 leaves the grid for the category title,
        // up and down otherwise move one row, and left and right are reported blocked.
        adapter.setItemKeyEventListener(object : RvItemKeyEventListener {
            override fun onItemUpKeyClickListener(position: Int) {
                if (position == 0) {
                    binding.titleText.requestFocus()
                } else {
                    // findViewByPosition gives null for a row that is not laid out, and focus then
                    // stays where it is.
                    binding.episodesGrid.layoutManager?.findViewByPosition(position - 1)
                        ?.requestFocus()
                }
            }

            override fun onItemDownKeyClickListener(position: Int) {
                binding.episodesGrid.layoutManager?.findViewByPosition(position + 1)?.requestFocus()
            }

            // Keys other than directions, such as digits, go to channel number input.
            override fun onOtherKeyDown(position: Int, keyCode: Int) {
                handleChannelChangeByNumber(keyCode)
            }

            override fun isDpadUpKeyBlocked(position: Int): Boolean = false
            override fun isDpadDownKeyBlocked(position: Int): Boolean = false
            override fun isDpadLeftKeyBlocked(position: Int): Boolean = true
            override fun isDpadRightKeyBlocked(position: Int): Boolean = true

            override fun onItemRightKeyClickListener(position: Int) {
                if (binding.buySubsContainer.isVisible)
                    binding.backButton.requestFocus()
            }
        })
        // The title and the buy button share one DpadKeyListener that forwards to dpadKeyListener,
        // so digits typed on them also reach number input.
        val keyListener = DpadKeyListener().apply {
            setListener(dpadKeyListener)
        }
        binding.titleText.setOnKeyListener(keyListener)
        binding.backButton.setOnKeyListener(keyListener)
        binding.backButton.setOnClickListener(::onBuyClick)
        binding.titleText.setOnClickListener(::onCategoryClick)
        channelViewModel.loadCategories()
        // For each category list, a saved category wins and names the title from the matching
        // entry, with null text if none matches. Otherwise the first category is applied and
        // saved, using id 1 if that entry is null. An empty or null list changes nothing.
        channelViewModel.getCategoriesLiveData().observe(this, Observer {
            if (sharedPref.getChannelCategory() != -1) {
                channelViewModel.setPage(sharedPref.getChannelCategory())
                binding.titleText.text =
                    it?.firstOrNull { c -> c != null && c.categoryId == sharedPref.getChannelCategory() }
                        ?.categoryName
                adapter.refresh()
            } else {
                if (!it.isNullOrEmpty()) {
                    channelViewModel.setPage(
                        it.firstOrNull()?.categoryId ?: 1
                    )
                    sharedPref.setChannelCategory(it.firstOrNull()?.categoryId ?: 1)
                    binding.titleText.text = it.firstOrNull()?.categoryName
                    sharedPref.setChannelCategoryName(it.firstOrNull()?.categoryName)
                    adapter.refresh()
                }
            }
        })

        // Mirrors the success path of collectChannelDetail for detail posted through LiveData, but
        // it loads no guide and leaves paymentModuleId unchanged.
        channelViewModel.getChannelDetailLiveData().observe(this, Observer { channelDetail ->
            if (channelDetail == null) return@Observer
            selectedChannelId = channelDetail.channelId ?: -1
            // A missing stream gives an empty URI.
            val valueUrl = channelDetail.files?.streamUrl ?: ""
            if (!::exoPlayerInstance.isInitialized) initPlayer()
            exoPlayerInstance.setMediaItem(MediaItem.fromUri(valueUrl))
            // indexOfFirst returns -1 for a channel outside the loaded snapshot. The adapter
            // receives both the new row and the previously active row.
            val currentActivePosition =
                adapter.snapshot().items.indexOfFirst { it.channelId == channelViewModel.getSelectedChannelId() }
            val currentPosition =
                adapter.snapshot().items.indexOfFirst { it.channelId == channelDetail.channelId }
            adapter.setSelectedChannel(
                channelDetail.channelId ?: -1,
                currentPosition,
                currentActivePosition
            )
            // prepare is skipped while the player is already playing.
            if (!exoPlayerInstance.isPlaying) {
                exoPlayerInstance.prepare()
            }
            channelViewModel.setCurrentChannelId(channelDetail.channelId ?: -1)
            binding.channelImage.load(channelDetail.files?.posterUrl)
            binding.descriptionText.text = channelDetail.channelTitle
        })
        channelViewModel.getGuideLiveData().observe(this, Observer { guideResponse ->
            if (guideResponse != null) bindEpgGuide(guideResponse)
        })


        // Restores the grid position kept in the view model, where -1 means none.
        if (channelViewModel.getCurrentChannelPosition() != -1) binding.episodesGrid.scrollToPosition(
            channelViewModel.getCurrentChannelPosition()
        )
        // Channel pages are collected only while the screen is started. collectLatest drops the
        // handling of an old PagingData when a new one arrives.
        lifecycleScope.launch {
            this@ChannelsPreviewActivity.whenStarted {
                channelViewModel.getChannels().collectLatest { collectData(it) }
            }
        }
        // An empty refreshed list hides the grid and moves focus to the category title so a focus
        // target remains. Errors show their message as a toast.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                when (val refresh = loadState.refresh) {
                    is LoadState.Loading -> Unit
                    is LoadState.NotLoading -> if (adapter.itemCount == 0) {
                        hide(binding.episodesGrid)
                        binding.titleText.requestFocus()
                    } else {
                        show(binding.episodesGrid)
                    }

                    is LoadState.Error -> showToastError(refresh.error.message)
                }
            }
        }
    }

    /**
     * Builds a new HLS ExoPlayer and attaches it to the view. It does not release any previous
     * player, so callers release first.
     */
    private fun initPlayer() {
        Log.d(
            "ON_SUGGESTION_RESULT",
            "${String::class.java.simpleName} initPlayer"
        )
        // Passing true lets the player manage audio focus for media usage.
        exoPlayerInstance = ExoPlayer
            .Builder(this)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                true
            )
            .setLoadControl(DefaultLoadControl())
            .setTrackSelector(DefaultTrackSelector(this, AdaptiveTrackSelection.Factory()))
            .setMediaSourceFactory(HlsMediaSource.Factory(DefaultDataSource.Factory(this)))
            .build()

        // Playback starts on its own once prepare has buffered enough.
        exoPlayerInstance.playWhenReady = true

        // The playing state drives keep-screen-on and the adapter's playing mark. Errors are only
        // logged.
        exoPlayerInstance.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                binding.tvPlayerView.keepScreenOn = isPlaying
                adapter.setPlaying(isPlaying)
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.e("TV_PLAYER", error.stackTraceToString())
            }
        })
        binding.tvPlayerView.player = exoPlayerInstance
    }

    /**
     * Forwards each emitted Result to the non-suspending overload and returns when the flow
     * completes.
     */
    private suspend fun collectChannelDetail(data: Flow<Result<ChannelDataModel>>) = data.collect { collectChannelDetail(it) }

    /**
     * Both loading and success show the player and hide the buy panel, which undoes
     * onPaymentRequiredException. On success, this function stores the channel and payment ids,
     * saves the stream URL as the view model query, sets the media, marks the row and loads the
     * guide for the current Unix time in seconds.
     */
    private fun collectChannelDetail(data: Result<ChannelDataModel>) {
        collect(data,
            onLoading = {
                binding.tvPlayerView.show()
                binding.buySubsContainer.hide()
            },
            onSuccess = { channelDetail ->
                binding.tvPlayerView.show()
                binding.buySubsContainer.hide()
                Log.d(
                    "ChannelsPlayerActivity",
                    "${String::class.java.simpleName} collectChannelDetail--$channelDetail"
                )
                selectedChannelId = channelDetail.channelId ?: -1
                paymentModuleId = channelDetail.paymentParams?.paymentModuleId ?: -1
                val valueUrl = channelDetail.files?.streamUrl ?: ""
                channelViewModel.query = valueUrl
                if (!::exoPlayerInstance.isInitialized) initPlayer()
                exoPlayerInstance.setMediaItem(MediaItem.fromUri(valueUrl))
                val currentActivePosition =
                    adapter.snapshot().items.indexOfFirst { it.channelId == channelViewModel.getSelectedChannelId() }
                val currentPosition =
                    adapter.snapshot().items.indexOfFirst { it.channelId == channelDetail.channelId }
                adapter.setSelectedChannel(
                    channelDetail.channelId ?: -1,
                    currentPosition,
                    currentActivePosition
                )
                if (!exoPlayerInstance.isPlaying) {
                    exoPlayerInstance.prepare()
                }

                channelViewModel.setCurrentChannelId(channelDetail.channelId ?: -1)
                binding.channelImage.load(channelDetail.files?.posterUrl)
                binding.descriptionText.text = channelDetail.channelTitle
                val nowTime = System.currentTimeMillis() / 1000
                channelViewModel.loadGuide(selectedChannelId, nowTime.toInt())
            },
        )
    }

    /**
     * Called for a channel that needs payment. The player is hidden and paused but not released,
     * the buy panel shows, and poster, title, row marking and guide come from the exception data.
     * Null data or missing params leave paymentModuleId at -1, which stops onBuyClick.
     */
    override fun onPaymentRequiredException(data: PaymentRequiredExceptionData?, message: String?) {
        binding.tvPlayerView.hide()
        binding.buySubsContainer.show()
        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.pause()
        selectedChannelId = data?.channelId ?: -1
        paymentModuleId = data?.paymentParams?.paymentModuleId ?: -1
        binding.channelImage.load(data?.files?.posterUrl)
        binding.descriptionText.text = data?.channelTitle
        val currentActivePosition =
            adapter.snapshot().items.indexOfFirst { it.channelId == channelViewModel.getSelectedChannelId() }
        val currentPosition =
            adapter.snapshot().items.indexOfFirst { it.channelId == data?.channelId }
        adapter.setSelectedChannel(
            data?.channelId ?: -1,
            currentPosition,
            currentActivePosition
        )
        channelViewModel.setCurrentChannelId(selectedChannelId)
        // The guide time is the current Unix time in seconds, narrowed to Int.
        val nowTime = System.currentTimeMillis() / 1000
        channelViewModel.loadGuide(selectedChannelId, nowTime.toInt())
    }

    /**
     * Login opens through the shared launcher, so its result code can rebuild the player.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        showToastError(this@ChannelsPreviewActivity, "Пожалуйста авторизуйтесь")
        val intent = Intent(this, NewAuthActivity::class.java)
        forActivityResult.launch(intent)
    }

    /**
     * Fills the current and next programme rows. EPG start times are seconds and are multiplied by
     * 1000 for Date.
     */
    private fun bindEpgGuide(data: EpgGuideDataModel) {
        with(binding) {
            timeLeftText.visibility = View.VISIBLE
            subtitleLabel.visibility = View.VISIBLE
            val startTime = data.current?.timestamp?.startAt
            // A missing start gives epoch 0. The label switches to --/-- only when
            // current.startTime is null, which is a different field from timestamp.startAt.
            val currentStartDate = Date(if (startTime != null) startTime * 1000 else 0L)
            val timeZone = TimeZone.getDefault()
            // Formats in the device zone and locale. For example, startAt 5400 on a UTC device
            // gives 5,400,000 ms, shown as 01:30.
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            simpleDateFormat.timeZone = timeZone
            val currentStartText = simpleDateFormat.format(currentStartDate)
            timeRightText.text = if (data.current?.startTime == null) "--/--" else currentStartText
            val nextStartAt = data.next?.timestamp?.startAt ?: 0L
            val nextStartDate = Date(nextStartAt * 1000)
            val nextStartText = simpleDateFormat.format(nextStartDate)
            nextTimeText.text = if (data.next?.startTime != null) nextStartText else "--/--"
            // Titles get a bullet prefix, and a missing programme shows the no-information string.
            yearText.text =
                if (data.current != null) " • ${data.current?.programTitle}"
                else getString(uz.i_tv.player.domain.R.string.tv_no_information)
            titleLabel.text =
                if (data.next != null) " • ${data.next?.programTitle}"
                else getString(uz.i_tv.player.domain.R.string.tv_no_information)
        }
    }

    /**
     * The player is released whenever the screen stops and is rebuilt when it starts again; the
     * next selection sets its media.
     */
    override fun onStart() {
        super.onStart()
        if (::exoPlayerInstance.isInitialized) initPlayer()
    }

    /**
     * The adapter's playing mark is cleared explicitly alongside the release.
     */
    override fun onStop() {
        super.onStop()
        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.release()
        adapter.setPlaying(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.release()
        adapter.setPlaying(false)
    }

    /**
     * Submits a new page set and, 1400 ms later, scrolls the grid back to its first row.
     */
    private fun collectData(data: PagingData<ChannelsListDataModel>) {
        lifecycleScope.launch {
            adapter.submitData(data)
            delay(1400)
            binding.episodesGrid.smoothScrollToPosition(0)
        }
    }

    private fun onBuyClick(anchorView: View) {
        // Nothing opens without both a selected channel and a payment module.
        if (channelViewModel.getSelectedChannelId() == -1 || paymentModuleId == -1) return
        // When a local PIN is active, the tariffs screen opens only once the PIN is entered.
        if (sharedPref.getLocalPinCodeActivited()) {
            EnterPinCodeBD.show(
                this@ChannelsPreviewActivity, { success -> if (success) openSuggestionTariffs() })
        } else {
            openSuggestionTariffs()
        }
    }

    /**
     * The tariffs screen receives the module id, the channel id as file_id, and the channel item
     * type. Its result returns through the shared launcher.
     */
    private fun openSuggestionTariffs() {
        val intent = Intent(this, SuggestionTariffsActivity::class.java)
        intent.putExtra("payment_module_id", paymentModuleId)
        intent.putExtra("file_id", channelViewModel.getSelectedChannelId())
        intent.putExtra("item_type", "channel")
        forActivityResult.launch(intent)
    }

    /**
     * The dialog opens on the current page with the loaded categories. The picked category is
     * applied, saved and reloaded, and a null pick falls back to id 1 and an empty saved name.
     */
    private fun onCategoryClick(anchorView: View) {
        SelectCategoryLeftDialog.show(
            this,
            channelViewModel.getPage(),
            channelViewModel.getCategoriesLiveData().value,
        ) { category ->
            channelViewModel.setPage(category?.categoryId ?: 1)
            sharedPref.setChannelCategory(category?.categoryId ?: 1)
            binding.titleText.text = category?.categoryName
            sharedPref.setChannelCategoryName(category?.categoryName ?: "")
            adapter.refresh()
        }
    }

    /**
     * Back from anywhere except the title moves focus to the title, and back from the title leaves
     * the screen.
     */
    override fun onBackPressed() {
        if (binding.titleText.isFocused) super.onBackPressed()
        else binding.titleText.requestFocus()
    }

    /**
     * Collects digit keys into a 1-based channel number. For example, keys 1 then 2 give 12 and
     * the counter shows 12/N. Only the first digit of a burst schedules the switch, so the 2500 ms
     * wait runs from that digit and later digits only extend the number.
     */
    @Synchronized
    fun handleChannelChangeByNumber(keyCode: Int) {
        // Digits are accepted while the number is below 500. For example, 4, 9, 9 gives 499, one
        // more digit still gives up to 4999, and any further digits are ignored.
        if (
            keyCode in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9
            && typedChannelNumber < 500
        ) {
            binding.channelNumberText.visibility = View.VISIBLE
            val number = keyCode - KeyEvent.KEYCODE_0
            // The value -1 means no digits yet, so the first digit starts the number.
            typedChannelNumber =
                if (typedChannelNumber != -1) typedChannelNumber * 10 + number else number
            if (!channelSwitchPending) {
                // Switch to the typed channel once digit input has paused
                lifecycleScope.launch {
                    delay(2500)
                    // Converts the number to a 0-based index. Typed 12 selects row 11, while typed
                    // 0 becomes -1 and switches nothing.
                    typedChannelNumber--
                    val nIndex = currentAdapterIndex()
                    // Switches only to a different row that exists in the loaded snapshot.
                    if (nIndex != typedChannelNumber && typedChannelNumber >= 0 && adapter.snapshot().items.size > typedChannelNumber) {
                        // The current stream stops before the new channel's detail loads.
                        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.stop()
                        selectedChannelId = adapter.getChannelAt(typedChannelNumber).channelId
                        val currentPosition =
                            adapter.snapshot().items.indexOfFirst { it.channelId == selectedChannelId }
                        adapter.selectPosition(currentPosition)
                        if (::exoPlayerInstance.isInitialized) exoPlayerInstance.seekToDefaultPosition(0)
                        launch { collectChannelDetail(channelViewModel.getChannelDetail(selectedChannelId)) }
                        currentAdapterIndex()
                        channelViewModel.setCurrentChannelPosition(currentAdapterIndex())
                    }
                    // This reset runs whether or not a switch happened. It hides the counter and
                    // allows a new burst.
                    binding.channelNumberText.visibility = View.GONE
                    channelSwitchPending = false
                    typedChannelNumber = -1
                    // Scroll and focus go to the adapter's selected row, which is the new row
                    // after a switch.
                    binding.episodesGrid.scrollToPosition(adapter.getSelectedPosition())
                    adapter.markNeedsFocus()
                }

                // The launched block suspends at its delay before reaching its reset, so this flag
                // is set before that reset can run.
                channelSwitchPending = true
            }
            binding.channelNumberText.visibility = View.VISIBLE
            binding.channelNumberText.text = "$typedChannelNumber/${adapter.snapshot().items.size}"
        }
    }

    private fun currentAdapterIndex(): Int {
        // Retrieve the currently selected item's position from the adapter
        return adapter.getSelectedPosition()
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so back does not return here.
     */
    private fun openHomeActivity() {
        startActivity(Intent(this, HomeActivity3::class.java))
        androidx.core.app.ActivityCompat.finishAffinity(this)
    }

    /**
     * Key handler for the title text and the buy button. The four Returns callbacks answer true
     * for any view, and the click callbacks move focus by view id.
     */
    private val dpadKeyListener = object : DpadListener {
        override fun onDpadUpReturns(v: View?): Boolean {
            return true
        }

        override fun onDpadLeftReturns(v: View?): Boolean {
            return true
        }

        override fun onDpadRightReturns(v: View?): Boolean {
            return true
        }

        override fun onDpadDownReturns(v: View?): Boolean {
            return true
        }

        // Left from the buy button goes to the grid, or to the title when the grid is empty.
        override fun onDpadLeftClickListener(v: View?) {
            if (v?.id == R.id.backButton) {
                if (adapter.itemCount != 0) {
                    binding.episodesGrid.requestFocus()
                } else {
                    binding.titleText.requestFocus()
                }
            }
        }

        // Right from the title reaches the buy button only while the buy panel shows.
        override fun onDpadRightClickListener(v: View?) {
            if (v?.id == R.id.titleText) {
                if (binding.buySubsContainer.isVisible) {
                    binding.backButton.requestFocus()
                }
            }
        }

        // Down from the title enters the grid if it has items; otherwise focus stays on the title.
        override fun onDpadDownClickListener(v: View?) {
            if (v?.id == R.id.titleText) {
                if (adapter.itemCount != 0) {
                    binding.episodesGrid.requestFocus()
                } else {
                    binding.titleText.requestFocus()
                }
            }
        }

        override fun onOtherKeyListener(v: View?, keyCode: Int) {
            handleChannelChangeByNumber(keyCode)
        }
    }

    /**
     * Digits typed so far, or -1 when none. handleChannelChangeByNumber reads and resets it.
     */
    private var typedChannelNumber = -1
    /**
     * True while a delayed switch is scheduled, so one burst of digits schedules a single switch.
     */
    private var channelSwitchPending = false
}
