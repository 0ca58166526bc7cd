package uz.i_tv.player.tv.player

import android.media.session.MediaSession
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.core.app.ActivityCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.load
import ui.screen.gone
import ui.screen.visible
import uz.i_tv.player.domain.core.ui.BaseActivity
import uz.i_tv.player.tv.R

/**
 * Base of the trailer and live stream players: one ExoPlayer in a PlayerView, a media session,
 * the poster shown until the first frame, and the title. Subclasses choose the view type with
 * configureForViewType and what the next and previous keys do.
 */
@OptIn(UnstableApi::class)
abstract class BasePlayerActivity : BaseActivity() {
    lateinit var exoPlayer: ExoPlayer
    lateinit var mediaSession: MediaSession
    private lateinit var playerView: PlayerView
    private lateinit var posterImage: ImageView
    private lateinit var titleText: TextView
    private var streamView = false
    private var resumeOnStart = false

    open var isTrailerView: Boolean = false

    open fun isStreamView(): Boolean = streamView

    open fun setStreamView(streamView: Boolean) {
        this.streamView = streamView
    }

    abstract fun playNextItem()

    abstract fun playPreviousItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_player)
        playerView = ActivityCompat.requireViewById(this, R.id.playerView)
        posterImage = ActivityCompat.requireViewById(this, R.id.posterImage)
        titleText = ActivityCompat.requireViewById(this, R.id.movieTitle)
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                posterImage.gone()
            }
        })
        playerView.player = exoPlayer
        mediaSession = MediaSession(this, "BasePlayerActivity")
        mediaSession.isActive = true
    }

    /**
     * "player_view_stream" shows a live stream, which can't be wound; "player_view_trailer" shows
     * trailers, which have no title of their own.
     */
    fun configureForViewType(viewType: String) {
        isTrailerView = viewType == "player_view_trailer"
        setStreamView(viewType == "player_view_stream")
        playerView.setShowFastForwardButton(!isStreamView())
        playerView.setShowRewindButton(!isStreamView())
        if (isTrailerView) titleText.gone() else titleText.visible()
    }

    fun prepareMediaItem(mediaItem: MediaItem) {
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()
    }

    fun loadLivePoster(url: String?) {
        posterImage.load(url)
    }

    fun showTitle(title: String?) {
        titleText.text = title
    }

    /**
     * Prepares what the subclass has set in onCreate, so a playlist starts once the screen shows.
     */
    override fun onStart() {
        super.onStart()
        exoPlayer.prepare()
        if (resumeOnStart) exoPlayer.play()
    }

    override fun onStop() {
        resumeOnStart = exoPlayer.playWhenReady
        exoPlayer.pause()
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_NEXT -> playNextItem()
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> playPreviousItem()
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }

    override fun onDestroy() {
        exoPlayer.release()
        mediaSession.release()
        super.onDestroy()
    }
}
