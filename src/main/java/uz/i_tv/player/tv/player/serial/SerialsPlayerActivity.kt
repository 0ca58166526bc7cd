/*
 * Plays series episodes in an ExoPlayer on a TV screen, with a controller that holds the play
 * controls, an expandable row of episodes and a row of seasons. Every file request, whether from
 * getVideoFile or getVideoFileByDirection, is collected into collectVideoUrl. That method picks a
 * start position, calls playMediaStream, and brings the season row, the episode list and the
 * labels in line with the loaded episode. The player is built in onStart, attached to the view
 * there, and released in onStop after progress is saved. onResume fetches the file again when the
 * player view is shown and nothing is playing. Progress goes to setToViewHistory on episode
 * change, pause, stop and end, with watchedTimeInSeconds counted by a main-thread runnable while
 * playback runs, and a payment or login error swaps in a purchase screen or the auth screen whose
 * result reloads the file.
 */
package uz.i_tv.player.tv.player.serial

import android.animation.ValueAnimator
import android.app.PendingIntent
import android.content.Intent
import android.media.MediaMetadata
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.CaptioningManager
import android.view.animation.AccelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import androidx.paging.LoadState
import androidx.paging.PagingData
import coil.load
import databinding.ActivitySerialsPlayerBinding
import databinding.SerialsPlayerControllerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.gone
import ui.screen.show
import ui.screen.visible
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.pieces.series.SeriesDataModel
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.core.network.NullPointerException
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.media3.MyDebugTextViewHelper
import uz.i_tv.player.domain.media3.getSelectedAudioName
import uz.i_tv.player.domain.media3.getSelectedSubtitleName
import uz.i_tv.player.domain.media3.getSubtitleName
import uz.i_tv.player.domain.media3.indexOfSubtitle
import uz.i_tv.player.domain.media3.seekBack
import uz.i_tv.player.domain.media3.seekForward
import uz.i_tv.player.domain.media3.switchTrack
import uz.i_tv.player.domain.media3.togglePlayPause
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.player.settings.SettingsDialogRight
import uz.i_tv.player.tv.player.settings.audio.AudioLangDialogRight.Companion.showInActivity
import uz.i_tv.player.tv.player.settings.subtitle.SubtitleDialogRight.Launcher.show
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_home.EnterPinCodeBD
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_settings.PinCodeManagerBD
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity
import kotlin.math.roundToInt

/**
 * Key handlers, click handlers and player callbacks all share this activity's fields. A new Player
 * is built on each start and released on each stop, so the player, its surface, session and debug
 * helper only belong together between onStart and onStop.
 */
@OptIn(UnstableApi::class)
class SerialsPlayerActivity : BaseActivity(), View.OnClickListener {
    private lateinit var exoContentFrameLayout: AspectRatioFrameLayout
    private var isPlayerReady: Boolean = false
    private var isFirstFrameRendered = false
    private var isAutoPlay = true
    /**
     * Gate for applySeek. onScrubStart and each STATE_READY set it, and applySeek clears it when
     * it acts.
     */
    private var isSeeking = false
    /**
     * Records that playback was running when a scrub began, so onScrubStop resumes it; a scrub
     * started while paused leaves playback paused.
     */
    private var resumeAfterSeek = false
    private var isSubtitleRaised = false
    /**
     * Last scrub target in ms, which applySeek compares against to choose seekForward or seekBack.
     */
    private var lastSeekPosition: Long = 0
    /**
     * Created only when playMediaStream resumes at five minutes or later, which is why onDestroy
     * checks isInitialized before using it.
     */
    private lateinit var continueButtonVisibilityHandler: Handler
    private lateinit var continueButtonVisibilityRunnable: Runnable
    private var watchedTimeHandler: Handler? = null
    /**
     * Seconds of real playback for the current item, reset to 0 in playMediaStream and sent with
     * every setToViewHistory call; unlike the position, seeks do not change it.
     */
    private var watchedTimeInSeconds: Long = 0
    private lateinit var binding: ActivitySerialsPlayerBinding
    private lateinit var controllerBinding: SerialsPlayerControllerBinding
    /**
     * Assigned in initializePlayer. After onStop it still refers to the released instance until
     * the next onStart replaces it.
     */
    private lateinit var player: Player
    /**
     * Kept so the next setupPlayerView can remove the previous surface from the content frame
     * before it adds a new one.
     */
    private var surfaceView: SurfaceView? = null
    private var mediaSession: MediaSession? = null
    /**
     * Holds the pending intent from onCreate so initializePlayer can hand it to each new
     * MediaSession.
     */
    private var sessionActivity: PendingIntent? = null
    private lateinit var trackSelector: DefaultTrackSelector
    private var debugTextViewHelper: MyDebugTextViewHelper? = null
    private lateinit var defaultBandwidthMeter: DefaultBandwidthMeter
    private val serialPlayerVm: SerialPlayerVM by viewModel()
    /**
     * Bundle.getInt returns 0 for a missing key, so the view model value is used only when the
     * intent carries no extras at all. Because it is lazy, it is read once for the activity's
     * lifetime.
     */
    private val movieId: Int by lazy { intent.extras?.getInt("movie_id") ?: serialPlayerVm.movieId }
    /**
     * File to request. It starts at -1, is set in onCreate and is replaced on each episode click,
     * while next and previous loads use the current video's ids instead.
     */
    private var fileId = -1
    private val paymentModuleId: Int by lazy { intent.extras!!.getInt("payment_module_id") }
    /**
     * Built once and reused. Each player from initializePlayer gets it attached, and releasePlayer
     * detaches it before release.
     */
    private val playerListener: Player.Listener = createPlayerListener()
    /**
     * The episode row is fed PagingData through submitData, refresh and loadStateFlow, while the
     * season row gets plain lists through submitList.
     */
    private var seriesAdapter: SeriesAdapter = SeriesAdapter()
    private var seasonsAdapter: SeasonsAdapter = SeasonsAdapter()
    /**
     * Heights the episode panel animates between. They are lazy because resources can only be read
     * once the activity is attached to a context.
     */
    private val maxExpandHeight by lazy { resources.getDimension(uz.i_tv.player.domain.R.dimen.from_540px).roundToInt() }
    private val minExpandHeight by lazy { resources.getDimension(uz.i_tv.player.domain.R.dimen.from_80px).roundToInt() }

    /**
     * Attached through one DpadKeyListener to the purchase button and the previous button. Up,
     * down and right return true only for the purchase button, left returns true for any view, and
     * a left press moves focus to the toDefaultPosition button while it is visible.
     */
    private val controllerKeyListener = object : DpadListener {
        override fun onDpadDownReturns(view: View?) = view?.id == ResourceIds.buySubsButton
        override fun onDpadLeftClickListener(view: View?) {
            if (controllerBinding.toDefaultPosition.visibility == View.VISIBLE) {
                controllerBinding.toDefaultPosition.requestFocus()
            }
        }
        override fun onDpadRightReturns(view: View?) = view?.id == ResourceIds.buySubsButton
        override fun onDpadUpReturns(view: View?) = view?.id == ResourceIds.buySubsButton
        override fun onDpadLeftReturns(view: View?) = true
    }

    /**
     * Set on the seasons row. Up and down are always blocked, left is blocked on the first season
     * and right on the last, so focus cannot slide out of the row sideways. Up moves focus to the
     * episode list while the player is shown.
     */
    private val itemKeyListenerRight = object : RvItemKeyEventListener {
        override fun isDpadUpKeyBlocked(position: Int) = true
        override fun isDpadDownKeyBlocked(position: Int) = true
        override fun isDpadLeftKeyBlocked(position: Int) = position == 0
        override fun isDpadRightKeyBlocked(position: Int) = seasonsAdapter.itemCount - 1 == position
        override fun onItemUpKeyClickListener(position: Int) {
            if (binding.playerView.visibility == View.VISIBLE) controllerBinding.seriesList.requestFocus()
        }
    }
    /**
     * Set on the episodes row, with the same edge blocking measured against the episode count.
     * Down jumps to the seasons row. Up collapses the panel and returns to play/pause, or goes to
     * the purchase button while the purchase screen is shown.
     */
    private val itemKeyListenerLeft = object : RvItemKeyEventListener {
        override fun isDpadUpKeyBlocked(position: Int) = true
        override fun isDpadDownKeyBlocked(position: Int) = true
        override fun isDpadLeftKeyBlocked(position: Int) = position == 0
        override fun isDpadRightKeyBlocked(position: Int) = seriesAdapter.itemCount - 1 == position
        override fun onItemDownKeyClickListener(position: Int) {
            if (binding.playerView.visibility == View.VISIBLE) controllerBinding.seasonsList.requestFocus()
        }
        override fun onItemUpKeyClickListener(position: Int) {
            if (binding.playerView.visibility == View.VISIBLE){
                collapseSeriesList()
                controllerBinding.playPauseButton.requestFocus()
            } else binding.buySubsButton.requestFocus()
        }
    }
    /**
     * Position where the current run of scrub or key seeks began. A value of -1 means none is
     * recorded, and only onScrubStop sets it back to -1.
     */
    private var initialPosition: Long = -1L
    private val watchedTimeIntervalMs = 1000L // 1 second
    /**
     * Reposts itself from finally, so one failing tick does not end the chain. onIsPlayingChanged
     * starts and removes it, and releasePlayer and onDestroy remove it as well.
     */
    private var watchedTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                watchedTimeInSeconds++
                Log.e("watchedTimeInSeconds", watchedTimeInSeconds.toString())
            } finally {
                watchedTimeHandler?.postDelayed(this, watchedTimeIntervalMs)
            }
        }
    }
    /**
     * Binds the views and adapters, starts the first file load along with the details and seasons
     * requests, and wires every key, click and scrub listener. The player does not exist yet,
     * because it is built in onStart, so only callbacks registered here touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySerialsPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The controller layout sits inside the PlayerView, so it is found by id from the activity
        // and bound separately.
        controllerBinding = SerialsPlayerControllerBinding.bind(findViewById<View>(ResourceIds.playerController))
        // setupPlayerView later inserts the SurfaceView into this content frame.
        exoContentFrameLayout = ViewCompat.requireViewById(binding.playerView, ResourceIds.exoContentFrame)
        watchedTimeHandler = Handler(Looper.getMainLooper())
        // As with movieId, a missing key gives 0, so the view model's fileId is used only when
        // there are no extras.
        fileId = intent.extras?.getInt("file_id") ?: serialPlayerVm.fileId
        serialPlayerVm.setMovieId(movieId)
        serialPlayerVm.setFileId(fileId)
        controllerBinding.seriesList.adapter = seriesAdapter
        controllerBinding.seasonsList.adapter = seasonsAdapter
        // A recreated screen finds the season already known, so it collects the episodes here.
        if (serialPlayerVm.seasonId != -1) lifecycleScope.launch {
            serialPlayerVm.seriesPagingData.collectLatest { data -> collectSeriesData(data) }
        }
        // First load of the file. Its result goes to collectVideoUrl with isPrevOrNext false, so
        // the saved position can be resumed. The stream type falls back to dash, the same default
        // buildMediaSourceFactory uses.
        launch {
            serialPlayerVm.getVideoFile(
                movieId,
                fileId,
                sharedPref.streamType ?: "dash"
            ).collectLatest { result -> collectVideoUrl(result, isPrevOrNext = false) }
        }
        // Fills the controller's poster and age label; for example, an ageLimit of 16 shows as
        // 16+.
        serialPlayerVm.getMovieDetails(movieId)
        serialPlayerVm.movieDetailsLiveData.observe(this) { model ->
            model?.let {
                controllerBinding.image.load(it.files?.posterUrl)
                controllerBinding.ageLimit.text = "${it.params?.ageLimit}+"
            }
        }
        // Seasons are requested in the view model's sortOrder. A null or empty list leaves the
        // adapter as it was.
        serialPlayerVm.getSeasons(movieId, serialPlayerVm.sortOrder)
        serialPlayerVm.seasonsLiveData.observe(this) { list ->
            if (list != null) if (list.isNotEmpty()) seasonsAdapter.submitList(list)
        }
        // Only refresh errors of the episode pages are shown, with a generic text when the error
        // has no message.
        lifecycleScope.launch {
            seriesAdapter.loadStateFlow.collectLatest {
                val refresh = it.refresh
                if (refresh is LoadState.Error) {
                    showToastError(
                        refresh.error.message
                            ?: getString(uz.i_tv.player.domain.R.string.tv_error_something_went_wrong)
                    )
                }
            }
        }
        serialPlayerVm.error.observe(this) {
            showToastError(it.message)
        }
        // One listener instance serves both views, and the callbacks set just below decide per
        // view id.
        val dpadKeyListener = DpadKeyListener()
        binding.buySubsButton.setOnKeyListener(dpadKeyListener)
        controllerBinding.previousButton.setOnKeyListener(dpadKeyListener)
        dpadKeyListener.setListener(controllerKeyListener)
        // Each of these views routes its click to onClick, which branches on the view id.
        binding.buySubsButton.setOnClickListener(this)
        controllerBinding.previousButton.setOnClickListener(this)
        controllerBinding.nextButton.setOnClickListener(this)
        controllerBinding.settingsButton.setOnClickListener(this)
        controllerBinding.subtitleButton.setOnClickListener(this)
        controllerBinding.audioButton.setOnClickListener(this)
        controllerBinding.timeBar.apply {
            // Each D-pad step on the time bar moves 30000 ms, that is 30 s.
            setKeyTimeIncrement(30000L)
            addListener(object : TimeBar.OnScrubListener {
                // Pauses a running player for the scrub and records where the scrub started, for
                // applySeek and the key seeks.
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    if (player.isPlaying) {
                        resumeAfterSeek = true
                        player.pause()
                    }
                    isSeeking = true
                    initialPosition = player.currentPosition
                    lastSeekPosition = player.currentPosition
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                }

                // The seek is applied even when canceled is true. Playback then resumes only if
                // onScrubStart paused it.
                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    applySeek(position)
                    initialPosition = -1L
                    if (resumeAfterSeek) player.play()
                    resumeAfterSeek = false
                }
            })
        }
        // Request code 99 with an intent back to this activity. From Android 12 (API 31) a
        // PendingIntent must declare its mutability, so FLAG_MUTABLE is passed there.
        val intent = Intent(applicationContext, SerialsPlayerActivity::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getActivity(this, 99, intent, PendingIntent.FLAG_MUTABLE)
        else PendingIntent.getActivity(this, 99, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        sessionActivity = pendingIntent
        // On first creation mediaSession is still null here because initializePlayer runs in
        // onStart, so sessionActivity is kept for initializePlayer to apply.
        mediaSession?.setSessionActivity(pendingIntent)
        // A click on the episode already playing does nothing. Otherwise the current episode's
        // progress is saved, fileId switches, and the new file loads with isPrevOrNext false, so
        // its own saved position can be resumed.
        seriesAdapter.setOnItemClickListener { item, _ ->
            if (item?.fileId == getCurrentVideo()?.fileId) return@setOnItemClickListener
            if (getCurrentVideo() != null) {
                serialPlayerVm.setToViewHistory(
                    getCurrentVideo()?.fileId ?: -1,
                    getCurrentVideo()?.movieId ?: -1,
                    (player.currentPosition / 1000).toInt(),
                    watchedTimeInSeconds,
                    player.getSelectedAudioName(),
                    player.getSelectedSubtitleName(),
                    player.playbackParameters.speed
                )
            }
            fileId = item?.fileId ?: -1
            if (!::player.isInitialized) {
                initializePlayer()
            }
            player.prepare()
            launch {
                serialPlayerVm.getVideoFile(
                    movieId,
                    fileId,
                    sharedPref.streamType ?: "dash"
                ).collectLatest { result ->
                    collectVideoUrl(result, isPrevOrNext = false)
                }
            }
        }
        seriesAdapter.setItemKeyEventListener(itemKeyListenerLeft)
        seasonsAdapter.setItemKeyEventListener(itemKeyListenerRight)
        // Stores and marks the chosen season, then refreshes the episode pages so the list can
        // follow the new season id.
        seasonsAdapter.setOnIteClickListener {
            serialPlayerVm.setSeasonId(it.seasonId ?: -1)
            seasonsAdapter.setSelectedSeason(serialPlayerVm.seasonId)
            seriesAdapter.refresh()
        }
    }

    /**
     * Runs before the focused view sees the key. While the controller is not fully shown and the
     * purchase screen is hidden, confirm-type keys toggle playback instead of clicking a hidden
     * control; with the purchase screen shown they go on to normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                    if (!binding.playerView.isControllerFullyVisible && binding.buySubsContainer.visibility != View.VISIBLE) {
                        binding.playerView.togglePlayPause()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.buySubsButton -> {
                // With a local pin active, the tariffs screen opens only after EnterPinCodeBD
                // reports success. Its second callback opens PinCodeManagerBD, whose two callbacks
                // either set a new pin and go home, or clear and disable the pin.
                if (sharedPref.localPinCodeActivited) {
                    EnterPinCodeBD.show(this, { isDone ->
                        if (isDone) {
                            activityLauncher.launch(Intent(
                                this@SerialsPlayerActivity,
                                SuggestionTariffsActivity::class.java
                            ).apply {
                                // The tariffs screen gets the module id, the current file id (or
                                // fileId when no video is current) and the item type. Its result
                                // triggers a reload through activityLauncher.
                                putExtra("payment_module_id", paymentModuleId)
                                putExtra("file_id", getCurrentVideo()?.fileId ?: fileId)
                                putExtra("item_type", "videos")
                            })
                        }
                    }, {
                        PinCodeManagerBD.show(this@SerialsPlayerActivity, {
                            // Once the pin is set, this shows success and then opens home.
                            SetPinCodeBD.show(this@SerialsPlayerActivity) {
                                showToastSuccess(getString(uz.i_tv.player.domain.R.string.pin_code_sucsess_set))
                                openHome()
                            }
                        }, {
                            sharedPref.setLocalPinCode(null)
                            sharedPref.setLocalPinCodeActivited(false)
                            showToastSuccess(getString(uz.i_tv.player.domain.R.string.pin_code_diasbled))
                        })
                    })
                } else {
                    activityLauncher.launch(Intent(
                        this@SerialsPlayerActivity, SuggestionTariffsActivity::class.java
                    ).apply {
                        putExtra("payment_module_id", paymentModuleId)
                        putExtra("file_id", getCurrentVideo()?.fileId ?: fileId)
                        putExtra("item_type", "videos")
                    })
                }
            }
            ResourceIds.previousButton -> {
                playPrevious()
            }

            ResourceIds.nextButton -> {
                playNext()
            }

            ResourceIds.settingsButton -> {
                // The dialog is seeded with the current tracks, selection parameters and speed. It
                // is shown under the tag SettingsDialogRight, which the player listener looks up
                // to push later speed and track changes into it.
                val dialog = SettingsDialogRight(false, fileId, binding.debugText.visibility == View.VISIBLE)
                dialog.updateTracks(player.currentTracks, player.trackSelectionParameters)
                dialog.updateSpeed(player.playbackParameters.speed)
                // Track type 1 matches C.TRACK_TYPE_AUDIO in Media3. The index is kept in the view
                // model so onTracksChanged can apply it to a new player.
                dialog.setOnAudioSelected { position ->
                    player.switchTrack(1, position)
                    serialPlayerVm.setAudioIndex(position)
                }
                // Type 3 matches C.TRACK_TYPE_TEXT. The subtitle is kept both as an index in the
                // view model and by name in shared preferences, and onRenderedFirstFrame uses the
                // name to pick it again.
                dialog.setOnSubtitleSelected { position ->
                    player.switchTrack(3, position)
                    serialPlayerVm.setSubtitleIndex(position)
                    sharedPref.lastSubtitle = player.getSubtitleName(position)
                }
                dialog.setOnTrackParametersChanged {
                    player.trackSelectionParameters = it
                }
                // Only the player is changed here; onPlaybackParametersChanged then stores the
                // speed in the view model.
                dialog.setOnSpeedSelected { _, speed ->
                    player.setPlaybackSpeed(speed)
                }
                dialog.setOnDebugToggled { isVisible ->
                    binding.debugText.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
                dialog.show(supportFragmentManager, "SettingsDialogRight")

            }

            // The quick subtitle picker stores only the subtitle name, which onRenderedFirstFrame
            // matches on the next load.
            ResourceIds.subtitleButton -> show(player.currentTracks) { position ->
                player.switchTrack(3, position)
                sharedPref.lastSubtitle = player.getSubtitleName(position)
            }

            // The quick audio picker switches the track without storing the choice.
            ResourceIds.audioButton -> showInActivity(player.currentTracks) { position ->
                player.switchTrack(1, position)
            }

        }

    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. Whatever the tariffs or auth screen returns, the file is requested
     * again, so a purchase or login takes effect on return.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        launch {
            serialPlayerVm.getVideoFile(
                movieId, fileId, sharedPref.streamType ?: "dash"
            ).collectLatest { result ->
                collectVideoUrl(result, isPrevOrNext = false)
            }
        }
    }

    /**
     * submitData suspends while the adapter consumes the data, so it runs in its own coroutine and
     * leaves the calling collector free.
     */
    private fun collectSeriesData(data: PagingData<SeriesDataModel>) {
        lifecycleScope.launch {
            seriesAdapter.submitData(data)
        }
    }

    /**
     * Handles one result of a file request through the base class's collect. Loading and success
     * both show the player and hide the purchase screen. On success the video becomes current in
     * the view model, its episode is marked, the season and episode list are synced, playback
     * starts, and the title and labels are filled.
     */
    private fun collectVideoUrl(result: Result<VideoFileDataModel>, isPrevOrNext: Boolean = false) = collect(result,
        onError = { error ->
            when (error.throwable) {
                is NullPointerException -> {
                    // The NullPointerException matched here is the domain network type imported
                    // above, not Kotlin's, and it closes the screen.
                    finish()
                }

                else -> {
                    // Every other error goes to checkError.
                    checkError(error)
                }
            }
        }, onLoading = {
            binding.playerView.visible()
            binding.buySubsContainer.gone()
        }, onSuccess = {
            binding.playerView.visible()
            binding.buySubsContainer.gone()
            setCurrentVideo(it)
            seriesAdapter.setSelectedFile(it.fileId ?: -1)
            when (serialPlayerVm.seasonId) {
                -1 -> {
                    // A seasonId of -1 means the season is not yet known. The first success sets
                    // it from the episode and starts the paging collector, so later season changes
                    // rely on refresh().
                    serialPlayerVm.setSeasonId(it.itemData?.episodeSeason ?: 0)
                    seasonsAdapter.setSelectedSeason(
                        it.itemData?.episodeSeason ?: 0
                    )
                    lifecycleScope.launch {
                        serialPlayerVm.seriesPagingData.collectLatest { data -> collectSeriesData(data) }
                    }
                }

                else -> {
                    // When the loaded episode belongs to another season, for example season 2
                    // while season 1 is selected, the season row moves to 2 and the episode pages
                    // are refreshed.
                    if (serialPlayerVm.seasonId != it.itemData?.episodeSeason) {
                        serialPlayerVm.setSeasonId(it.itemData?.episodeSeason ?: 0)
                        seasonsAdapter.setSelectedSeason(
                            it.itemData?.episodeSeason ?: 0
                        )
                        seriesAdapter.refresh()
                    }
                }
            }
            val url = it.files?.videoUrl ?: ""
            var startPosition: Long = 0
            if (!isPrevOrNext) {
                // A zero duration counts as 1 to avoid dividing by zero
                val duration = it.fileDuration?.takeIf { d -> d != 0L } ?: 1L
                // lastPosition and fileDuration are in seconds, and the result is in ms for
                // seekTo. The minutes division is whole-number. For example, duration 2700 and
                // last 2500 give 200 / 60 = 3, so playback restarts at 0. Last 600 gives 2100 / 60 =
                // 35, so it starts at 600000. A null fileDuration makes (1 - last) / 60 ≤ 0, which
                // always restarts. Next and previous always start at 0.
                startPosition = if ((it.lastPosition
                        ?: 0L).toDouble() / duration > 0.98 || ((it.fileDuration ?: 1L)
                        - (it.lastPosition ?: 1L)) / 60 <= 3
                ) 0
                else (it.lastPosition ?: 0L) * 1000
            }
            playMediaStream(buildMediaItem(url), startPosition)
            setTitleFor(it.itemData?.movieTitle ?: "")
            getCurrentVideo()?.itemData?.episodeSeason?.let { episodeSeason ->
                controllerBinding.seasonText.text = "\u2022 $episodeSeason ${getString(uz.i_tv.player.domain.R.string.tv_player_season)}"
            }
            getCurrentVideo()?.itemData?.episodeNumber?.let { episodeNumber ->
                val episodeTitle = getCurrentVideo()?.itemData?.episodeTitle
                // Episode 5 with title X gives "• 5 <label> - X"; with no title, the label is
                // followed by a trailing space.
                controllerBinding.episodeText.text =
                    "\u2022 $episodeNumber ${getString(uz.i_tv.player.domain.R.string.tv_player_serial_num)} ${
                        if (episodeTitle.isNullOrEmpty()) "" else "- ${getCurrentVideo()?.itemData?.episodeTitle}"
                    }"
            } ?: run {
                // Without an episode number the episode label is cleared. The season label above
                // keeps its last text when the season is null.
                controllerBinding.episodeText.text = ""
            }
        })

    /**
     * The caller passes an empty string when the movie title is null, which clears the label.
     */
    private fun setTitleFor(title: String) {
        controllerBinding.titleText.text = title
        MediaMetadata.Builder().apply {
            putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, title)
            putString(MediaMetadata.METADATA_KEY_TITLE, title)
        }
    }

    /**
     * The URL also serves as the media id. The container format is decided by the factory from
     * buildMediaSourceFactory, not by the item.
     */
    private fun buildMediaItem(url: String): MediaItem {
        return MediaItem.Builder().setUri(url).setMediaId(url).build()
    }

    /**
     * Resets the watch counter, replaces the item and prepares it. With isAutoPlay true, playback
     * starts once the player is ready.
     */
    private fun playMediaStream(mediaStream: MediaItem, startPosition: Long?) {
        watchedTimeInSeconds = 0L
        // Without a start position the player's "unset" time is passed
        player.setMediaItem(mediaStream, startPosition ?: C.TIME_UNSET)
        player.playWhenReady = isAutoPlay
        player.prepare()
        // Show the toDefaultPosition button for 17 seconds when resuming after five minutes or more
        if ((startPosition ?: 0) >= 300000L) {
            controllerBinding.toDefaultPosition.show()
            // Seeking to the default position starts the episode from its beginning, and the
            // button hides at once.
            controllerBinding.toDefaultPosition.setOnClickListener {
                player.seekToDefaultPosition()
                controllerBinding.toDefaultPosition.visibility = View.GONE
            }
            continueButtonVisibilityHandler = Handler((Looper.getMainLooper()))
            continueButtonVisibilityRunnable = Runnable {
                controllerBinding.toDefaultPosition.visibility = View.GONE
            }
            continueButtonVisibilityHandler.postDelayed(continueButtonVisibilityRunnable, 17000L)
        }
    }

    /**
     * Saves the current episode's progress, then asks for the episode after it by the current
     * video's ids. isPrevOrNext true makes collectVideoUrl start it at 0, not at a saved position.
     * STATE_ENDED also calls this.
     */
    private fun playNext() {
        serialPlayerVm.setToViewHistory(
            getCurrentVideo()?.fileId ?: -1,
            getCurrentVideo()?.movieId ?: -1,
            (player.currentPosition / 1000).toInt(),
            watchedTimeInSeconds,
            player.getSelectedAudioName(),
            player.getSelectedSubtitleName(),
            player.playbackParameters.speed
        )
        launch {
            serialPlayerVm.getVideoFileByDirection(
                getCurrentVideo()?.movieId ?: -1,
                getCurrentVideo()?.fileId ?: -1,
                "forward",
                streamType = sharedPref.streamType ?: "dash"
            ).collectLatest { result ->
                collectVideoUrl(result, isPrevOrNext = true)
            }
        }
    }

    /**
     * Within the first 5000 ms the button goes to the previous episode, for example at 3200 ms.
     * Later, for example at 42000 ms, it restarts the current episode instead.
     */
    private fun playPrevious() {
        if (player.currentPosition <= 5000L) {
            serialPlayerVm.setToViewHistory(
                getCurrentVideo()?.fileId ?: -1,
                getCurrentVideo()?.movieId ?: -1,
                (player.currentPosition / 1000).toInt(),
                watchedTimeInSeconds,
                player.getSelectedAudioName(),
                player.getSelectedSubtitleName(),
                player.playbackParameters.speed
            )
            launch {
                serialPlayerVm.getVideoFileByDirection(
                    getCurrentVideo()?.movieId ?: -1,
                    getCurrentVideo()?.fileId ?: -1,
                    "backward",
                    streamType = sharedPref.streamType ?: "dash"
                ).collectLatest { result ->
                    collectVideoUrl(result, isPrevOrNext = true)
                }
            }
        } else {
            player.seekToDefaultPosition()
        }
    }

    /**
     * Progress is saved only when at least one whole second has played, under the episode that
     * is playing.
     */
    private fun releasePlayer() {
        val lastPosition = (player.currentPosition / 1000).toInt()
        if (lastPosition != 0) {
            serialPlayerVm.setToViewHistory(
                getCurrentVideo()?.fileId ?: fileId,
                getCurrentVideo()?.movieId ?: movieId,
                lastPosition,
                watchedTimeInSeconds,
                player.getSelectedAudioName(),
                player.getSelectedSubtitleName(),
                player.playbackParameters.speed
            )
        }
        // Helpers tied to the old player are stopped before it is released. The listener is
        // removed first, so the released player no longer reaches it.
        debugTextViewHelper?.stop()
        debugTextViewHelper = null
        // Removed here because no onIsPlayingChanged call will arrive to stop the counter once the
        // listener is gone.
        watchedTimeHandler?.removeCallbacks(watchedTimeRunnable)
        player.removeListener(playerListener)
        player.release()
        // Set to null so the next initializePlayer builds a session for the new player.
        mediaSession?.release()
        mediaSession = null
    }

    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity,
     * leaving the home screen just started.
     */
    private fun openHome() {
        startActivity(Intent(this, HomeActivity3::class.java))
        ActivityCompat.finishAffinity(this)
    }

    /**
     * Drops pending runnables so neither the hide-button runnable nor the watch counter runs after
     * the activity is gone.
     */
    override fun onDestroy() {
        if (::continueButtonVisibilityHandler.isInitialized) {
            continueButtonVisibilityHandler.removeCallbacks(continueButtonVisibilityRunnable)
        }
        watchedTimeHandler?.removeCallbacks(watchedTimeRunnable)
        super.onDestroy()
    }

    /**
     * Reached only for keys that dispatchKeyEvent and the focused view did not consume. With the
     * controller hidden, most keys bring it up with a chosen focus; with it shown, they move focus
     * or hide it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back first hides a shown controller, and only then reaches the base class.
            KeyEvent.KEYCODE_BACK -> {
                if (binding.playerView.isControllerFullyVisible) {
                    binding.playerView.hideController()
                    return true
                }
            }

            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER,
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_START, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                if (!binding.playerView.isControllerFullyVisible) {
                    binding.playerView.togglePlayPause()
                    return true
                }
            }

            // Left and right open the controller with focus on the time bar, so the next press
            // scrubs.
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (!binding.playerView.isControllerFullyVisible) {
                    binding.playerView.showController()
                    controllerBinding.timeBar.requestFocus()
                    return true
                }
            }

            // Up from the time bar, the top row, hides the controller.
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (!isControllerVisible()) {
                    binding.playerView.showController()
                    controllerBinding.playPauseButton.requestFocus()
                    return true
                }
                if (controllerBinding.timeBar.isFocused) {
                    binding.playerView.hideController()
                    return true
                }
            }

            // While the controller is shown, down is always consumed, so it never reaches the base
            // class.
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!isControllerVisible()) {
                    binding.playerView.showController()
                    controllerBinding.playPauseButton.requestFocus()
                    return true
                }
                // From any button in the control row, down expands the episode panel before moving
                // focus into it.
                if (controllerBinding.playPauseButton.isFocused || controllerBinding.subtitleButton.isFocused ||
                    controllerBinding.audioButton.isFocused || controllerBinding.previousButton.isFocused ||
                    controllerBinding.nextButton.isFocused || controllerBinding.toDefaultPosition.isFocused ||
                    controllerBinding.settingsButton.isFocused
                ) {
                    expandSeriesList()
                    controllerBinding.seriesList.requestFocus()
                    return true
                }
                if (controllerBinding.timeBar.isFocused) {
                    controllerBinding.playPauseButton.requestFocus()
                    return true
                }
                if (controllerBinding.seriesList.hasFocus()) {
                    controllerBinding.seriesList.requestFocus()
                }
                return true
            }

            // Stop pauses and lets the screen sleep. If nothing is playing it falls through to the
            // base class.
            KeyEvent.KEYCODE_MEDIA_STOP -> {
                if (player.isPlaying) {
                    player.pause()
                    binding.playerView.keepScreenOn = false
                    return true
                }
            }

            // R2 seeks only while the controller is hidden, while the media key always seeks. Each
            // press targets 10000 ms ahead, capped at the duration; for example, 95000 ms in a
            // 100000 ms file targets 100000.
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_BUTTON_R2 -> {
                if (!binding.playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                    val position = player.currentPosition
                    if (initialPosition == -1L) {
                        initialPosition = position
                    }
                    player.seekForward((position + 10000).coerceAtMost(player.duration), false)
                    return true
                }
            }

            // Same rule backwards with a floor of 0; for example, 4000 ms targets 0.
            KeyEvent.KEYCODE_MEDIA_REWIND, KeyEvent.KEYCODE_BUTTON_L2 -> {
                if (!binding.playerView.isControllerFullyVisible || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                    val position = player.currentPosition
                    if (initialPosition == -1L) {
                        initialPosition = position
                    }
                    player.seekBack((position - 10000).coerceAtLeast(0L), false)
                    return true
                }
            }

            // Explicit play and pause keys set that state, while the others toggle. All four keys
            // are always consumed.
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_BUTTON_SELECT,
            KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) player.pause()
                else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) player.play()
                else if (player.isPlaying) player.pause()
                else player.play()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * setIntent makes later intent reads see the new extras. Values already read, such as the lazy
     * movieId, keep what they held.
     */
    override fun onNewIntent(intent: Intent) {
        setIntent(intent)
        super.onNewIntent(intent)
    }

    /**
     * Saves progress on every pause once a video has loaded. The player is still alive here, since
     * it is released only in onStop.
     */
    override fun onPause() {
        super.onPause()
        if (getCurrentVideo() != null){
            serialPlayerVm.setToViewHistory(
                getCurrentVideo()?.fileId ?: -1,
                getCurrentVideo()?.movieId ?: -1,
                (player.currentPosition / 1000).toInt(),
                watchedTimeInSeconds,
                player.getSelectedAudioName(),
                player.getSelectedSubtitleName(),
                player.playbackParameters.speed
            )
        }
    }

    /**
     * Swaps the player for the purchase screen and focuses its button. The title shows season and
     * episode when the locked item has an episode number, and just the movie title otherwise.
     */
    override fun onPaymentRequiredException(paymentRequiredExceptionData: PaymentRequiredExceptionData?, message: String?) {
        binding.buySubsContainer.visible()
        binding.playerView.gone()
        binding.buySubsButton.requestFocus()
        binding.posterImage.load(paymentRequiredExceptionData?.itemData?.posterUrl)
        if (paymentRequiredExceptionData?.itemData?.episodeNumber != null) {
            binding.movieTitle.text = getString(
                uz.i_tv.player.domain.R.string.tv_label_title_season_episode,
                paymentRequiredExceptionData.itemData?.movieTitle ?: "",
                paymentRequiredExceptionData.itemData?.episodeSeason.toString(),
                paymentRequiredExceptionData.itemData?.episodeNumber.toString()
            )
        } else {
            binding.movieTitle.text = paymentRequiredExceptionData?.itemData?.movieTitle
        }
        player.pause()
        // The current video takes the locked item's ids and data, so the purchase button's file_id
        // and later progress saves refer to that item. With no current video these calls do
        // nothing.
        getCurrentVideo()?.fileId = paymentRequiredExceptionData?.fileId
        getCurrentVideo()?.movieId = paymentRequiredExceptionData?.movieId
        getCurrentVideo()?.itemData = VideoFileDataModel.ItemData(
            paymentRequiredExceptionData?.itemData?.episodeNumber,
            paymentRequiredExceptionData?.itemData?.episodeSeason,
            paymentRequiredExceptionData?.itemData?.episodeTitle,
            paymentRequiredExceptionData?.itemData?.posterUrl,
            paymentRequiredExceptionData?.itemData?.movieTitle,
            paymentRequiredExceptionData?.itemData?.movieTitleOriginal
        )
    }

    /**
     * After any stop, onStart has built a fresh player without an item. So when the player view is
     * shown and nothing plays, the file is fetched again and collectVideoUrl restores its saved
     * position. player.play() only sets playWhenReady until playMediaStream supplies the media.
     */
    override fun onResume() {
        super.onResume()
        if (!::player.isInitialized) {
            initializePlayer()
        }
        if (!player.isPlaying){
            if (binding.playerView.visibility == View.VISIBLE){
                launch {
                    serialPlayerVm.getVideoFile(
                        movieId,
                        fileId,
                        sharedPref.streamType ?: "dash"
                    ).collectLatest { result -> collectVideoUrl(result, isPrevOrNext = false) }
                }
                player.play()
            }
        }
    }

    /**
     * The player is built before setupPlayerView, which attaches it to the view, gives it a new
     * surface and builds the debug helper from it.
     */
    override fun onStart() {
        initializePlayer()
        setupPlayerView()
        super.onStart()
    }

    /**
     * Released here, so the saved position comes from the live player before release.
     */
    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    /**
     * Acts only while isSeeking is set, and clears it. The direction is chosen against the
     * previous target: with lastSeekPosition 60000, a stop at 90000 calls seekForward(90000), and
     * a stop at 30000 calls seekBack(30000).
     */
    private fun applySeek(seekPosition: Long) {
        if (isSeeking) {
            isSeeking = false
            if (seekPosition > lastSeekPosition) {
                player.seekForward(seekPosition)
            } else {
                player.seekBack(seekPosition)
            }
            lastSeekPosition = seekPosition
        }
    }

    /**
     * Called from the controller visibility listener. When the controller hides, the episode panel
     * collapses too, so it starts small on the next show.
     */
    private fun updateSubtitlePadding(isVisible: Boolean) {
        if (!isVisible) {
            binding.playerView.hideController()
            collapseSeriesList()
        }
        isSubtitleRaised = isVisible
    }

    /**
     * Kept in the view model, so the current video outlives a configuration change and
     * getCurrentVideo reads it back from there.
     */
    private fun setCurrentVideo(currentVideo: VideoFileDataModel) {
        serialPlayerVm.setCurrentVideoFile(currentVideo)
    }

    /**
     * Animates from the measured height to the 80px dimension and turns off focus on the list, so
     * D-pad moves skip the collapsed list.
     */
    private fun collapseSeriesList() {
        val valueAnimator =
            ValueAnimator.ofInt(
                controllerBinding.seriesLayout.measuredHeight,
                minExpandHeight
            )
        animateHeight(controllerBinding.seriesLayout, valueAnimator)
        controllerBinding.seriesList.apply {
            this.isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    /**
     * Animates to the 540px dimension and makes the list focusable again, which must happen before
     * onKeyDown requests focus on it.
     */
    private fun expandSeriesList() {
        val valueAnimator =
            ValueAnimator.ofInt(
                controllerBinding.seriesLayout.measuredHeight,
                maxExpandHeight
            )
        animateHeight(controllerBinding.seriesLayout, valueAnimator)
        controllerBinding.seriesList.apply {
            this.isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        }

    }

    /**
     * Runs for 150 ms with acceleration. Each call adds an update listener to the given animator,
     * and both callers pass a fresh one.
     */
    private fun animateHeight(view: View, valueAnimator: ValueAnimator) {
        valueAnimator.addUpdateListener { animation -> updateViewHeight(view, animation) }
        valueAnimator.interpolator = AccelerateInterpolator()
        valueAnimator.setDuration(150)
        valueAnimator.start()
    }

    /**
     * animatedValue is an Int because the animators come from ValueAnimator.ofInt. requestLayout
     * applies the new height on each frame.
     */
    private fun updateViewHeight(view: View, animation: ValueAnimator) {
        val layoutParams = view.layoutParams
        layoutParams.height = animation.animatedValue as Int
        view.requestLayout()
    }

    /**
     * Builds a new ExoPlayer on each onStart. The preferred audio language comes from
     * sharedPref.language, and the bandwidth meter is shared with the debug helper built in
     * setupPlayerView.
     */
    private fun initializePlayer() {
        // Decoder fallback lets playback try another decoder when the first fails to initialise,
        // and extension renderers are used where present.
        val renderersFactory = DefaultRenderersFactory(applicationContext)
            .setEnableDecoderFallback(true)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        defaultBandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        trackSelector = DefaultTrackSelector(applicationContext).apply {
            setParameters(buildUponParameters().setPreferredAudioLanguage(sharedPref.language))
        }
        // Passing true with the audio attributes lets the player manage audio focus, and noisy
        // handling pauses when output becomes noisy, for example when headphones are unplugged.
        // Both buffer bounds equal sharedPref.bufferSize ms; playback starts with 2500 ms buffered
        // and resumes after a rebuffer at 5000 ms. Target bytes of -1 is C.LENGTH_UNSET, so the
        // load control sizes the buffer from the selected tracks.
        player =
            ExoPlayer.Builder(applicationContext)
                .setRenderersFactory(renderersFactory)
                .setTrackSelector(trackSelector)
                .setBandwidthMeter(defaultBandwidthMeter)
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setBufferDurationsMs(sharedPref.bufferSize, sharedPref.bufferSize, 2500, 5000)
                        .setAllocator(DefaultAllocator(true, 32768))
                        .setTargetBufferBytes(-1)
                        .build()
                )
                .setMediaSourceFactory(buildMediaSourceFactory())
                .build()
        // A session is built only if the player can advertise one. Any failure is printed and
        // playback goes on without a session.
        try {
            if (player.canAdvertiseSession()) {
                mediaSession = MediaSession.Builder(this, player).build()
                sessionActivity?.let { mediaSession?.setSessionActivity(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Attached last, once the player and session exist.
        player.addListener(playerListener)
    }

    /**
     * A getter, so each read builds a new AudioAttributes.
     */
    private val audioAttributes
        get() = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

    private fun isControllerVisible() = binding.playerView.isControllerFullyVisible

    /**
     * Reads through the view model on every call, so it reflects changes made by setCurrentVideo
     * and onPaymentRequiredException.
     */
    private fun getCurrentVideo() = serialPlayerVm.currentVideoFile

    /**
     * Attaches the current player to the view and sets up buffering, controller timeout, caption
     * style, the video surface and the debug overlay. Because a new player exists after each
     * onStart, this runs on each start too.
     */
    private fun setupPlayerView() {
        binding.playerView.run {
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            setPlayer(this@SerialsPlayerActivity.player)
            // The controller hides itself after 5000 ms without input.
            setControllerShowTimeoutMs(5000)
            // Each show or hide of the controller moves the subtitles and may collapse the episode
            // panel.
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
                adjustSubtitlePadding(this@SerialsPlayerActivity, this@run, visibility)
            })
            // Subtitles follow the user's system caption style.
            subtitleView?.apply {
                val captioningManager =
                    getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                setStyle(CaptionStyleCompat.createFromCaptionStyle(captioningManager.userStyle))
            }
        }
        // The surface from the previous start is removed so frames never stack.
        surfaceView?.let { exoContentFrameLayout.removeView(it) }
        surfaceView = SurfaceView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        player.setVideoSurfaceView(surfaceView)
        // Index 0 puts the surface behind the frame's other children.
        exoContentFrameLayout.addView(surfaceView, 0)
        debugTextViewHelper = MyDebugTextViewHelper(
            (player as? ExoPlayer)!!,
            binding.debugText,
            defaultBandwidthMeter
        )
        debugTextViewHelper?.start()
    }

    /**
     * Raises the subtitles above the controller while it is shown, using the 329px dimension as
     * bottom padding, and lowers them to 48px when it hides; the other paddings stay as they are.
     */
    private fun adjustSubtitlePadding(
        activity: SerialsPlayerActivity,
        playerView: PlayerView,
        visibility: Int
    ) {
        if (visibility == View.VISIBLE) {
            playerView.subtitleView?.apply {
                val bottomPadding =
                    playerView.resources.getDimension(uz.i_tv.player.domain.R.dimen.from_329px)
                        .roundToInt()
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bottomPadding,
                )
            }
        } else {
            playerView.subtitleView?.apply {
                val bottomPadding =
                    playerView.resources.getDimension(uz.i_tv.player.domain.R.dimen.from_48px)
                        .roundToInt()
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    bottomPadding,
                )
            }
        }
        activity.updateSubtitlePadding(visibility == View.VISIBLE)
    }

    /**
     * The stream type read here should match the one sent with file requests, which also defaults
     * to dash. Any other value, including null, gets the DASH factory.
     */
    private fun buildMediaSourceFactory(): MediaSource.Factory {
        val dataSourceFactory = DefaultDataSource.Factory(
            this
        )
        return when (sharedPref.streamType) {
            "hls", "hls_legacy" -> {
                // Chunkless preparation lets HLS prepare from the playlist alone when it declares
                // its formats.
                HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
            }

            "dash" -> {
                DashMediaSource.Factory(dataSourceFactory)
            }

            else -> DashMediaSource.Factory(dataSourceFactory)
        }
    }

    /**
     * Player callbacks that drive the screen-on flag, the watch counter, the open settings dialog
     * and automatic advance to the next episode.
     */
    private fun createPlayerListener() = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The screen stays on only while playing, and the episode row is told whether playback
            // runs.
            binding.playerView.keepScreenOn = isPlaying
            seriesAdapter.setPlaying(isPlaying)
            if (isPlaying) {
                // Removing before posting keeps a single counter chain when playback restarts.
                watchedTimeHandler?.removeCallbacks(watchedTimeRunnable)
                watchedTimeHandler?.postDelayed(watchedTimeRunnable, watchedTimeIntervalMs)
            } else {
                watchedTimeHandler?.removeCallbacks(watchedTimeRunnable)
            }
            super.onIsPlayingChanged(isPlaying)
        }

        // Updates an open settings dialog and stores the speed, which onTracksChanged applies to
        // the next player.
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
            val fragment = supportFragmentManager.findFragmentByTag("SettingsDialogRight")
            if (fragment is SettingsDialogRight) {
                fragment.updateSpeed(player.playbackParameters.speed)
            }
            serialPlayerVm.setSpeed(playbackParameters.speed)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    isSeeking = true
                    isPlayerReady = true
                }

                // Saves the finished episode, then advances to the next episode automatically.
                Player.STATE_ENDED -> {
                    serialPlayerVm.setToViewHistory(
                        getCurrentVideo()?.fileId ?: fileId,
                        getCurrentVideo()?.movieId ?: movieId,
                        (player.currentPosition / 1000).toInt(),
                        watchedTimeInSeconds,
                        player.getSelectedAudioName(),
                        player.getSelectedSubtitleName(),
                        player.playbackParameters.speed
                    )
                    playNext()
                }
            }
            super.onPlaybackStateChanged(playbackState)
        }

        // Errors are shown but do not stop the screen or retry.
        override fun onPlayerError(error: PlaybackException) {
            Log.e("Player Error", error.message ?: "")
            this@SerialsPlayerActivity.showToastError(
                error.message ?: getString(uz.i_tv.player.domain.R.string.tv_error_something_went_wrong)
            )
            super.onPlayerError(error)
        }

        // Reselects the subtitle stored by name. This runs after onTracksChanged has applied the
        // index from the view model, so the name wins.
        override fun onRenderedFirstFrame() {
            isFirstFrameRendered = true
            player.switchTrack(3, player.indexOfSubtitle(sharedPref.lastSubtitle))
            super.onRenderedFirstFrame()
        }

        // Runs on every track change, and an open settings dialog gets the fresh tracks each time.
        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
            val fragment = supportFragmentManager.findFragmentByTag("SettingsDialogRight")
            if (fragment is SettingsDialogRight) {
                fragment.updateTracks(player.currentTracks, player.trackSelectionParameters)
            }
            // Saved track and speed choices are restored only until the first frame is shown
            if (isFirstFrameRendered) return
            player.switchTrack(1, serialPlayerVm.audioIndex)
            player.switchTrack(3, serialPlayerVm.subtitleIndex)
            player.setPlaybackSpeed(serialPlayerVm.speed)
        }
    }

    /**
     * After the base handling, the auth screen opens through activityLauncher, so the file is
     * requested again on return.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        activityLauncher.launch(Intent(this, NewAuthActivity::class.java))
    }
}
