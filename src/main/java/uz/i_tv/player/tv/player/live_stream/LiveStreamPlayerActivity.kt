/*
 * Plays one live stream chosen by the "stream_id" intent extra. The first onResume registers
 * observers on the view model and starts the URL and detail loads. Each emitted URL becomes a
 * media item for the player, detail sets the poster and title, loading state shows or hides a
 * progress dialog, and an error shows a toast, clears the auth status and closes the screen. Later
 * resumes only resume playback, and onPause pauses the player and releases the media session.
 */
package uz.i_tv.player.tv.player.live_stream

import android.app.AlertDialog
import androidx.media3.common.MediaItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.i_tv.player.domain.utils.Utils
import uz.i_tv.player.domain.utils.showToastError
import uz.i_tv.player.tv.player.BasePlayerActivity

class LiveStreamPlayerActivity : BasePlayerActivity() {

    /**
     * A missing extra gives 0, which is passed to the loads unchanged.
     */
    private val streamId: Int by lazy {
        intent.getIntExtra("stream_id", 0)
    }

    private val viewModel: LiveStreamPlayerVM by viewModel()

    private var shouldPlay = true

    /**
     * Reports whatever setStreamView last stored, true until it is called.
     */
    override fun isStreamView(): Boolean = shouldPlay

    private var streamUrl: String? = null

    /**
     * Set before the loads start, so a second onResume neither adds observers again nor repeats
     * the requests.
     */
    private var urlRequested = false

    private val progressDialog: AlertDialog by lazy {
        with(Utils) { createProgressDialog() }
    }

    override fun setStreamView(streamView: Boolean) {
        shouldPlay = streamView
    }

    override fun playNextItem() {
        // NO-OP: Live stream does not implement next
    }

    override fun playPreviousItem() {
        // NO-OP: Live stream does not implement previous
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
        mediaSession.setActive(false)
        mediaSession.release()
    }

    override fun onResume() {
        super.onResume()

        configureForViewType("player_view_stream")

        // Only the first resume registers the URL observer; any later resume takes the else branch
        // and resumes playback, even if no URL has arrived yet.
        if (streamUrl == null && !urlRequested) {
            viewModel.streamUrl.observe(this) { streamUrl ->
                this.streamUrl = streamUrl

                val mediaItem = MediaItem.fromUri(streamUrl)
                prepareMediaItem(mediaItem)

            }
        } else {
            exoPlayer.play()
        }

        // The observers are added once, on the first resume, as the requests below are sent once.
        if (!urlRequested) {
            viewModel.detail.observe(this) { detail ->
                detail?.let {
                    loadLivePoster(it.files.imageUrl)
                    showTitle(it.streamName)
                }
            }

            viewModel.loadingState.observe(this) { isLoading ->
                if (isLoading) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }

            viewModel.error.observe(this) { error ->
                if (error != null) {
                    showToastError(error.message!!)
                    sharedPref.setAuthStatus(false)
                    finish()
                }
            }
        }

        // Requests are sent once, only while no URL is known, so returning to the screen does not reload
        // the stream or its detail.
        if (streamUrl == null && !urlRequested) {
            urlRequested = true
            viewModel.setStreamId(streamId)
            // streamUrl is always null inside this branch, so null is what gets stored.
            viewModel.setCurrentUrl(streamUrl)

            viewModel.loadLiveStreamUrl(streamId)
            viewModel.loadLiveStreamDetail(streamId)
        }
    }
}
