/*
 * Plays one radio stream full-screen and lets the user step through the station list with remote
 * media keys or two on-screen buttons. The view model supplies both the station list and the
 * current station. Each station update sets url and radioId, replaces the ExoPlayer with a new
 * one, and refreshes the media session's metadata and playback state. Stepping to another station
 * only changes radioId and asks the view model for that station's data, so playback changes
 * through the same observer. A 401 error opens the auth screen, whose result either reloads the
 * station or closes this screen.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.app.PendingIntent
import android.content.Intent
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.binding.CineramaBannerItemBinding
import coil.load
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.data.model.catalogue.radio.RadioListDataModel
import uz.i_tv.player.domain.core.rv.RvItemKeyEventListener
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.domain.utils.showToastSuccess
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.NewAuthActivity

class RadioPlayerScreen : BaseActivity(), View.OnClickListener {

    private lateinit var binding: CineramaBannerItemBinding
    private val viewModel by viewModel<RadioVM>()
    private val radioListAdapter = RadioListAdapter()
    private val keyListener: RvItemKeyEventListener = RadioKeyListener()
    /**
     * -1 means no station is chosen yet. In that state findSelectedIndex finds nothing, so the
     * step keys and buttons do nothing.
     */
    private var radioId = -1
    /**
     * Only the list observer fills this, and it appends on every non-empty delivery.
     */
    private val catList: ArrayList<RadioListDataModel> = arrayListOf()
    /**
     * Stream address of the current station. It is null until the first station data arrives, and
     * startPlayback does nothing while it is null or empty.
     */
    private var url: String? = null
    private var player: ExoPlayer? = null
    private lateinit var mediaSession: MediaSession

    /**
     * The auth result code is passed on to this screen's caller. -1001 triggers a reload when the
     * user is now authorized, and any other code closes this screen.
     */
    private val authResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        setResult(result.resultCode)

        if (result.resultCode == -1001) {
            if (isAuthorized()) {
                showToastSuccess(this, "Authorized")
                // This uses the current radio id, or the one from the launching intent if none is set yet.
                val id = if (radioId != -1) radioId else intent.getIntExtra("radio_id", -1)
                viewModel.getRadioData(id) // загружаем данные
            } else {
                showToastError(this, "Not Authorized")
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CineramaBannerItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bannerList.adapter = radioListAdapter
        binding.favoriteImage.requestFocus()
        viewModel.getRadioData(intent.getIntExtra("radio_id", -1))
        viewModel.loadRadios()

        // url is still null on first creation, so this returns without touching mediaSession,
        // which is only created further down.
        startPlayback()

        // LiveData delivers to these observers only once the activity is started. By then onCreate
        // has created mediaSession, which updateMetadata and startPlayback use.
        viewModel.getRadioList().observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // catList holds the list in reverse order. findSelectedIndex and next/previous
                // work on catList positions, and the banner list scrolls to the matching adapter
                // position.
                catList.addAll(list.reversed())
                radioListAdapter.submitList(list)
                // This gives the list size, past the end, until radioData has set radioId.
                binding.bannerList.scrollToPosition(catList.size - 1 - findSelectedIndex())
            }
        }

        viewModel.getRadioData().observe(this) { radioData ->
            if (radioData != null) {
                binding.logoImage.load(radioData.files.posterUrl)
                binding.playImage.load(radioData.files.posterUrl)
                binding.thumbImage.load(radioData.files.posterUrl)
                binding.titleText.text = radioData.radioTitle
                updateMetadata(radioData.radioTitle)
                url = radioData.files.streamUrl

                radioId = radioData.radioId

                // Releasing first frees the previous station's player, so each station gets a new
                // ExoPlayer and two streams never play at once.
                releasePlayer()
                startPlayback()
            }
        }

        viewModel.error.observe(this) {
            // Only 401 is handled here; it starts the auth flow through
            // onUnauthorizedUserException.
            if (it.code == 401) onUnauthorizedUserException("")
        }

        binding.shareImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.favoriteImage.setOnClickListener(this)

        // The session publishes the current title and the available playback actions. It is made
        // active when playback starts.
        mediaSession = MediaSession(this, "Streamly").apply {
            @Suppress("DEPRECATION")
            setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS)
        }

        val sessionIntent = Intent(applicationContext, RadioPlayerScreen::class.java)
        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
        // there; older versions use FLAG_UPDATE_CURRENT.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 99, sessionIntent, PendingIntent.FLAG_MUTABLE)
            } else {
                PendingIntent.getActivity(
                    this,
                    99,
                    sessionIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                )
            }
        mediaSession.setSessionActivity(pendingIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        // The guard avoids touching mediaSession if onCreate never reached the line that creates
        // it.
        if (::mediaSession.isInitialized) {
            mediaSession.isActive = false
            mediaSession.release()
        }
    }

    /**
     * With no player, neither of the first two checks matches, because null equals neither true
     * nor false. A lone pause or play key then goes to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE &&
            player?.playWhenReady == true
        ) {
            // Pausing a playing stream leaves the screen rather than pausing it; PLAY_PAUSE below
            // does the same.
            onBackPressed()
            return true
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY &&
            player?.playWhenReady == false
        ) {
            player?.play()
            return true
        } else {
            when (keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (player?.playWhenReady == true) {
                        onBackPressed()
                    } else {
                        player?.play()
                    }
                    return true
                }

                KeyEvent.KEYCODE_MEDIA_STOP -> {
                    releasePlayer()
                    onBackPressed()
                    return true
                }

                // The key is consumed even at the end of the list, where nothing changes.
                KeyEvent.KEYCODE_MEDIA_NEXT,
                KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD,
                KeyEvent.KEYCODE_MEDIA_STEP_FORWARD,
                -> {
                    if (findSelectedIndex() != -1 &&
                        findSelectedIndex() < catList.size - 1
                    ) selectNext()
                    return true
                }

                KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD,
                KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD,
                -> {
                    if (findSelectedIndex() != -1 &&
                        findSelectedIndex() > 0
                    ) selectPrevious()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Allows up and down moves, blocks left and right, and its callbacks do nothing.
     */
    private class RadioKeyListener : RvItemKeyEventListener {

        override fun onItemFocused(itemView: View, position: Int) {}

        override fun onItemLeftKeyClickListener(position: Int) {}

        override fun onItemRightKeyClickListener(position: Int) {}

        override fun isDpadUpKeyBlocked(position: Int) = false

        override fun isDpadDownKeyBlocked(position: Int) = false

        override fun isDpadLeftKeyBlocked(position: Int) = true

        override fun isDpadRightKeyBlocked(position: Int) = true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.close_item -> onBackPressed()
            // icon_image steps to the next station and share_image to the previous one, with the
            // same bounds checks as the media keys.
            R.id.icon_image -> {
                if (findSelectedIndex() != -1 &&
                    findSelectedIndex() < catList.size - 1
                ) {
                    selectNext()
                }
            }

            R.id.share_image -> {
                if (findSelectedIndex() != -1 &&
                    findSelectedIndex() > 0
                ) {
                    selectPrevious()
                }
            }
        }
    }

    /**
     * Scans linearly for the first entry matching radioId. Returns -1 when radioId is -1 or the
     * station is not in the list.
     */
    private fun findSelectedIndex(): Int {
        catList.forEachIndexed { i, item -> if (item.radioId == radioId) return i }
        return -1
    }

    private fun updateMetadata(description: String) {
        mediaSession.setMetadata(
            MediaMetadata.Builder().apply {
                putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, description)
                putString(MediaMetadata.METADATA_KEY_TITLE, description)
            }.build(),
        )
    }

    /**
     * Pause is offered when the player is ready. In every other state, including when there is no
     * player, play is offered instead.
     */
    private fun getPlaybackActions(): Long = when (player?.playbackState) {
        Player.STATE_READY -> {
            PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_PAUSE or
                    PlaybackState.ACTION_PLAY_FROM_MEDIA_ID or PlaybackState.ACTION_PLAY_FROM_SEARCH
        }

        else -> {
            PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_PLAY or
                    PlaybackState.ACTION_PLAY_FROM_MEDIA_ID or PlaybackState.ACTION_PLAY_FROM_SEARCH
        }
    }

    private fun updatePlaybackState() {
        // A position is reported only while the player wants to play; otherwise it is marked
        // unknown.
        val position = if (player?.playWhenReady == true) {
            player!!.currentPosition
        } else {
            PlaybackState.PLAYBACK_POSITION_UNKNOWN
        }
        val stateBuilder = PlaybackState.Builder().setActions(getPlaybackActions())
        // With no player, the state is left unset on the builder.
        player?.let { stateBuilder.setState(toSessionState(it), position, 1.0f) }
        mediaSession.setPlaybackState(stateBuilder.build())
    }

    /**
     * STATE_IDLE, and any other value, maps to STATE_NONE.
     */
    private fun toSessionState(p: Player): Int = when (p.playbackState) {
        Player.STATE_BUFFERING -> PlaybackState.STATE_BUFFERING
        Player.STATE_READY -> if (p.playWhenReady) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED
        Player.STATE_ENDED -> PlaybackState.STATE_STOPPED
        else -> PlaybackState.STATE_NONE
    }

    private fun startPlayback() {
        if (!url.isNullOrEmpty()) {
            // The empty fallback only satisfies the type, since url was checked above.
            val mediaItem = MediaItem.fromUri(url ?: "")
            player = ExoPlayer.Builder(this).build()
            player?.setMediaItem(mediaItem)
            player?.playWhenReady = true
            player?.prepare()
            // Keeps the display on while a stream plays; releasePlayer clears this.
            binding.favoriteImage.keepScreenOn = true
            if (!mediaSession.isActive) mediaSession.isActive = true
            updatePlaybackState()
        }
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        binding.favoriteImage.keepScreenOn = false
    }

    /**
     * Example: catList holds 5 stations and radioId is at index 1. radioId becomes the id at index
     * 2, and the list scrolls to adapter position 5 - 1 - 2 = 2. The view model then delivers the
     * new station, and its observer restarts playback.
     */
    private fun selectNext() {
        radioId = catList.getOrNull(findSelectedIndex() + 1)?.radioId ?: -1
        binding.bannerList.scrollToPosition(catList.size - 1 - findSelectedIndex())
        viewModel.getRadioData(radioId)
    }

    /**
     * Mirror of selectNext. From index 3 of 5, it moves to index 2 and scrolls to position 5 - 1 -
     * 2 = 2.
     */
    private fun selectPrevious() {
        radioId = catList.getOrNull(findSelectedIndex() - 1)?.radioId ?: -1
        binding.bannerList.scrollToPosition(catList.size - 1 - findSelectedIndex())
        viewModel.getRadioData(radioId)
    }

    /**
     * Launches the auth screen; authResultLauncher handles the outcome.
     */
    override fun onUnauthorizedUserException(message: String?) {
        super.onUnauthorizedUserException(message)
        showToastError(this, "Пожалуйста авторизуйтесь")
        val intent = Intent(this, NewAuthActivity::class.java)
        authResultLauncher.launch(intent)
    }

    /**
     * Pressing Home releases the player and deactivates the session.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        releasePlayer()
        if (::mediaSession.isInitialized) {
            mediaSession.isActive = false
        }
    }

    /**
     * Rebuilds the player after onUserLeaveHint released it. url still holds the last station's
     * stream, so the same station resumes.
     */
    override fun onRestart() {
        super.onRestart()
        if (player == null) startPlayback()
    }
}
