package uz.i_tv.player.tv.player.movie

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.core.view.ViewCompat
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
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.session.MediaSession
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.load
import databinding.ActivitySerialsPlayerBinding
import databinding.SerialsPlayerControllerBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.DpadKeyListener
import ui.screen.DpadListener
import ui.screen.gone
import ui.screen.show
import ui.screen.visible
import uz.i_tv.player.data.model.PaymentRequiredExceptionData
import uz.i_tv.player.data.model.player.VideoFileDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.core.network.NullPointerException
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.media3.MyDebugTextViewHelper
import uz.i_tv.player.domain.media3.getSelectedAudioName
import uz.i_tv.player.domain.media3.getSelectedSubtitleName
import uz.i_tv.player.domain.media3.getSubtitleName
import uz.i_tv.player.domain.media3.switchTrack
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.player.settings.SettingsDialogRight
import uz.i_tv.player.tv.player.settings.audio.AudioLangDialogRight.Companion.showInActivity
import uz.i_tv.player.tv.player.settings.subtitle.SubtitleDialogRight.Launcher.show
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity
import uz.i_tv.player.tv.ui.page_home.EnterPinCodeBD
import uz.i_tv.player.tv.ui.page_settings.PinCodeManagerBD
import uz.i_tv.player.tv.ui.page_settings.SetPinCodeBD
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity

/**
 * Plays the movie file given by the "movie_id" and "file_id" extras. It resumes where the last
 * saved position says, saves the position and the view history whenever playback is left, shows
 * the paywall when the file needs a subscription, and opens the settings of the episode player.
 * The screen is the episode player's, with the episodes row and the next and previous buttons
 * hidden.
 */
@OptIn(UnstableApi::class)
class MoviePlayerActivity : BaseActivity(), View.OnClickListener {
    private lateinit var exoContentFrameLayout: AspectRatioFrameLayout
    private lateinit var continueButtonVisibilityHandler: Handler
    private lateinit var continueButtonVisibilityRunnable: Runnable
    private lateinit var binding: ActivitySerialsPlayerBinding
    private lateinit var controllerBinding: SerialsPlayerControllerBinding
    private lateinit var player: ExoPlayer
    private var surfaceView: SurfaceView? = null
    private var mediaSession: MediaSession? = null
    private var debugTextViewHelper: MyDebugTextViewHelper? = null
    private lateinit var defaultBandwidthMeter: DefaultBandwidthMeter
    private val viewModel: MoviePlayerVM by viewModel()
    private val movieId: Int by lazy { intent.getIntExtra("movie_id", -1) }
    private var fileId = -1
    private val paymentModuleId: Int by lazy { intent.getIntExtra("payment_module_id", -1) }
    private val playerListener: Player.Listener = createPlayerListener()

    /**
     * Seconds actually played, sent with each history save; onIsPlayingChanged starts and stops
     * the tick, and releasePlayer stops it too.
     */
    private var watchedTimeInSeconds: Long = 0
    private val watchedTimeHandler = Handler(Looper.getMainLooper())
    private val watchedTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            watchedTimeInSeconds++
            watchedTimeHandler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySerialsPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        controllerBinding = SerialsPlayerControllerBinding.bind(findViewById<View>(ResourceIds.playerController))
        exoContentFrameLayout = ViewCompat.requireViewById(binding.playerView, ResourceIds.exoContentFrame)
        fileId = intent.getIntExtra("file_id", -1)
        controllerBinding.seriesLayout.gone()
        controllerBinding.previousButton.gone()
        controllerBinding.nextButton.gone()
        // The paywall has one button, so no D-pad key may move focus off it.
        binding.buySubsButton.setOnKeyListener(DpadKeyListener().apply { setListener(DpadConsumer()) })
        binding.buySubsButton.setOnClickListener(this)
        controllerBinding.settingsButton.setOnClickListener(this)
        controllerBinding.subtitleButton.setOnClickListener(this)
        controllerBinding.audioButton.setOnClickListener(this)
        viewModel.getMovieDetails(movieId)
        viewModel.getVideoFileEvents().observe(this) { model ->
            controllerBinding.image.load(model.files?.posterUrl)
            controllerBinding.ageLimit.text = "${model.params?.ageLimit}+"
        }
        viewModel.error.observe(this) {
            showToastError(it.message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.buySubsButton -> {
                // With a local PIN enabled, the tariffs open only after the PIN is entered.
                if (sharedPref.localPinCodeActivited) {
                    EnterPinCodeBD.show(this, { isDone ->
                        if (isDone) openTariffs()
                    }, {
                        PinCodeManagerBD.show(this, ::showPinCodeDialog, ::disablePinCode)
                    })
                } else {
                    openTariffs()
                }
            }

            ResourceIds.settingsButton -> {
                val dialog = SettingsDialogRight(false, fileId, binding.debugText.visibility == View.VISIBLE)
                dialog.updateTracks(player.currentTracks, player.trackSelectionParameters)
                dialog.updateSpeed(player.playbackParameters.speed)
                // switchTrack takes 1 for audio and 3 for subtitles.
                dialog.setOnAudioSelected { position -> player.switchTrack(1, position) }
                dialog.setOnSubtitleSelected { position ->
                    player.switchTrack(3, position)
                    sharedPref.lastSubtitle = player.getSubtitleName(position)
                }
                dialog.setOnTrackParametersChanged { player.trackSelectionParameters = it }
                dialog.setOnSpeedSelected { _, speed -> player.setPlaybackSpeed(speed) }
                dialog.setOnDebugToggled { isVisible ->
                    binding.debugText.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
                dialog.show(supportFragmentManager, "SettingsDialogRight")
            }

            ResourceIds.subtitleButton -> show(player.currentTracks) { position ->
                player.switchTrack(3, position)
                sharedPref.lastSubtitle = player.getSubtitleName(position)
            }

            ResourceIds.audioButton -> showInActivity(player.currentTracks) { position ->
                player.switchTrack(1, position)
            }
        }
    }

    private fun openTariffs() {
        activityLauncher.launch(Intent(this, SuggestionTariffsActivity::class.java).apply {
            putExtra("payment_module_id", paymentModuleId)
            putExtra("file_id", fileId)
            putExtra("item_type", "videos")
        })
    }

    /**
     * Any result, cancel included, reloads the file, so a purchase or a sign-in takes effect.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        launch { loadVideoUrlForResult() }
    }

    private suspend fun loadVideoUrlForResult() {
        // The stream type falls back to "dash" when none is stored.
        viewModel.loadVideoFile(
            movieId,
            fileId,
            sharedPref.streamType ?: "dash"
        ).collect(::collectVideoUrl)
    }

    private suspend fun collectVideoUrlOnResume(videoUrlFlow: Flow<Result<VideoFileDataModel>>) {
        // Suspends the caller until the flow completes, and every result goes to collectVideoUrl.
        videoUrlFlow.collect(::collectVideoUrl)
    }

    /**
     * The network layer's NullPointerException (no file in the answer) closes the player.
     */
    private fun collectVideoUrl(result: Result<VideoFileDataModel>) = collect(result, onError = { error ->
        if (error.throwable is NullPointerException) finish() else checkError(error)
    }, onSuccess = {
        binding.playerView.visible()
        binding.buySubsContainer.gone()
        viewModel.videoFile = it
        fileId = it.fileId ?: fileId
        controllerBinding.titleText.text = it.itemData?.movieTitle ?: ""
        // Same rule as the episode player: lastPosition and fileDuration are in seconds, and
        // playback starts over when less than 2% or at most 3 minutes are left.
        val duration = it.fileDuration?.takeIf { d -> d != 0L } ?: 1L
        val lastPosition = it.lastPosition ?: 0L
        val startPosition = if (lastPosition.toDouble() / duration > 0.98 || (duration - lastPosition) / 60 <= 3) 0L
        else lastPosition * 1000
        startPlayback(MediaItem.Builder().setUri(it.files?.videoUrl ?: "").build(), startPosition)
    })

    /**
     * Creates and attaches a new surface for the player, adds the media item, sets up listeners,
     * and prepares playback with the appropriate resume/continue watching overlay.
     *
     * @param mediaStream The media item containing video/audio stream.
     * @param startPosition The position (in milliseconds) from which playback should start.
     *                      If null, playback starts from the default position.
     */
    private fun startPlayback(
        mediaStream: MediaItem,
        startPosition: Long?,
    ) {
        // A fresh surface is made on every call and inserted at index 0, behind the frame's other
        // children.
        SurfaceView(this).also { newSurfaceView ->
            newSurfaceView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            surfaceView?.let { exoContentFrameLayout.removeView(it) }
            surfaceView = newSurfaceView
            player.setVideoSurfaceView(newSurfaceView)
            exoContentFrameLayout.addView(surfaceView, 0)
        }

        // C.TIME_UNSET makes the player start from the item's default position.
        player.setMediaItem(
            mediaStream,
            startPosition ?: C.TIME_UNSET
        )
        player.addListener(playerListener)
        player.prepare()

        // The button is only offered when playback starts five minutes or more in.
        if ((startPosition ?: 0L) < 300000L) return

        with(controllerBinding) {
            toDefaultPosition.show()

            // The button hides at once on click, and the later delayed hide just sets GONE again.
            toDefaultPosition.setOnClickListener {
                player.seekToDefaultPosition()
                controllerBinding.toDefaultPosition.visibility = View.GONE
            }

            // The main looper is used because the runnable changes views.
            continueButtonVisibilityHandler = Handler(Looper.getMainLooper())
            continueButtonVisibilityRunnable = Runnable {
                controllerBinding.toDefaultPosition.visibility = View.GONE
            }
            // Hide the button again after 17 seconds.
            continueButtonVisibilityHandler.postDelayed(
                continueButtonVisibilityRunnable,
                17000L,
            )
        }
    }

    private fun showPinCodeDialog() {
        // The toast and state refresh run only when the dialog invokes its callback.
        SetPinCodeBD.show(this) {
            showToastSuccess(getString(R.string.pin_code_sucsess_set))
            updatePinCodeState()
        }
    }

    private fun disablePinCode() {
        // Clears both the stored code and its active flag, so they never disagree.
        sharedPref.localPinCode = null
        sharedPref.localPinCodeActivited = false
        showToastSuccess(getString(R.string.pin_code_diasbled))
    }

    /**
     * After a new PIN is set, the buy button asks for it again.
     */
    private fun updatePinCodeState() {
        onClick(binding.buySubsButton)
    }

    /**
     * Shows the paywall instead of the player, with the locked movie's poster and title.
     */
    override fun onPaymentRequiredException(errorData: PaymentRequiredExceptionData?, error: String?) {
        binding.buySubsContainer.visible()
        binding.playerView.gone()
        binding.buySubsButton.requestFocus()
        binding.posterImage.load(errorData?.itemData?.posterUrl)
        binding.movieTitle.text = errorData?.itemData?.movieTitle
        player.pause()
        fileId = errorData?.fileId ?: fileId
    }

    override fun onUnauthorizedUserException(error: String?) {
        super.onUnauthorizedUserException(error)
        // Returning from the sign-in reloads the file through activityLauncher.
        activityLauncher.launch(Intent(this, NewAuthActivity::class.java))
    }

    /**
     * onStop releases the player, so each start builds a fresh one.
     */
    override fun onStart() {
        initializePlayer()
        super.onStart()
    }

    /**
     * The new player is idle, so the file is fetched again, unless the paywall hides the player.
     */
    override fun onResume() {
        super.onResume()
        if (!player.isPlaying && binding.playerView.visibility == View.VISIBLE) {
            launch {
                collectVideoUrlOnResume(viewModel.loadVideoFile(movieId, fileId, sharedPref.streamType ?: "dash"))
            }
        }
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onDestroy() {
        if (::continueButtonVisibilityHandler.isInitialized) {
            continueButtonVisibilityHandler.removeCallbacks(continueButtonVisibilityRunnable)
        }
        watchedTimeHandler.removeCallbacks(watchedTimeRunnable)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the controller is shown, back only hides it instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.playerView.isControllerFullyVisible) {
            binding.playerView.hideController()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Min and max buffer both use sharedPref.bufferSize, as in the episode player; playback starts
     * as soon as a file is prepared.
     */
    private fun initializePlayer() {
        defaultBandwidthMeter = DefaultBandwidthMeter.Builder(this).build()
        player = ExoPlayer.Builder(applicationContext)
            .setBandwidthMeter(defaultBandwidthMeter)
            .setAudioAttributes(
                AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(),
                true
            )
            .setHandleAudioBecomingNoisy(true)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(sharedPref.bufferSize, sharedPref.bufferSize, 2500, 5000)
                    .build()
            )
            .setMediaSourceFactory(buildMediaSourceFactory())
            .build()
        player.playWhenReady = true
        if (player.canAdvertiseSession()) mediaSession = MediaSession.Builder(this, player).build()
        binding.playerView.player = player
        binding.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
        debugTextViewHelper = MyDebugTextViewHelper(player, binding.debugText, defaultBandwidthMeter)
        debugTextViewHelper?.start()
    }

    /**
     * "hls" and "hls_legacy" play HLS; any other stream type, null included, plays DASH.
     */
    private fun buildMediaSourceFactory(): MediaSource.Factory {
        val dataSourceFactory = DefaultDataSource.Factory(this)
        return when (sharedPref.streamType) {
            "hls", "hls_legacy" -> HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true)
            else -> DashMediaSource.Factory(dataSourceFactory)
        }
    }

    /**
     * Saves the position (both where the movie resumes and the view history) when at least one
     * whole second has played.
     */
    private fun releasePlayer() {
        val lastPosition = (player.currentPosition / 1000).toInt()
        if (lastPosition != 0 && viewModel.videoFile != null) {
            viewModel.setLastPosition(fileId, movieId, lastPosition.toLong())
            viewModel.setToViewHistory(
                fileId,
                movieId,
                lastPosition,
                watchedTimeInSeconds,
                player.getSelectedAudioName(),
                player.getSelectedSubtitleName(),
                player.playbackParameters.speed
            )
        }
        debugTextViewHelper?.stop()
        debugTextViewHelper = null
        watchedTimeHandler.removeCallbacks(watchedTimeRunnable)
        player.removeListener(playerListener)
        player.release()
        mediaSession?.release()
        mediaSession = null
    }

    private fun createPlayerListener() = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            binding.playerView.keepScreenOn = isPlaying
            watchedTimeHandler.removeCallbacks(watchedTimeRunnable)
            if (isPlaying) watchedTimeHandler.postDelayed(watchedTimeRunnable, 1000L)
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            (supportFragmentManager.findFragmentByTag("SettingsDialogRight") as? SettingsDialogRight)
                ?.updateSpeed(playbackParameters.speed)
            viewModel.speed = playbackParameters.speed
        }

        override fun onTracksChanged(tracks: Tracks) {
            (supportFragmentManager.findFragmentByTag("SettingsDialogRight") as? SettingsDialogRight)
                ?.updateTracks(player.currentTracks, player.trackSelectionParameters)
        }

        override fun onPlayerError(error: PlaybackException) {
            showToastError(error.message ?: getString(R.string.tv_error_something_went_wrong))
        }
    }

    /**
     * Returns true for all four directions, whatever view has focus, even null.
     */
    private class DpadConsumer : DpadListener {
        override fun onDpadUpReturns(focused: View?): Boolean = true
        override fun onDpadDownReturns(focused: View?): Boolean = true
        override fun onDpadRightReturns(focused: View?): Boolean = true
        override fun onDpadLeftReturns(focused: View?): Boolean = true
    }
}
