/*
 * Shows a live debug readout of an ExoPlayer in a TextView: playback state, buffered seconds, the
 * media item's host, the most recent load host, the bandwidth estimate, and the current video and
 * audio formats with decoder counters. The constructor checks that the player runs on the main
 * looper and records load hosts through an analytics listener. start() registers the Updater and
 * begins a refresh loop that reposts itself on the text view every second. Player events also
 * trigger an immediate redraw, and stop() unregisters the Updater and cancels the pending post.
 */
package uz.i_tv.player.domain.media3

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.media3.common.ColorInfo
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import java.text.DecimalFormat
import java.util.Locale
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter

class MyDebugTextViewHelper(player: ExoPlayer, textView: TextView, defaultBandwidthMeter: DefaultBandwidthMeter)  {

    private val REFRESH_INTERVAL_MS = 1000L
    private var player: ExoPlayer? = null
    private var textView: TextView? = null
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    private var updater: Updater? = null
    private var started = false
    private var serverHost = ""

    private val analyticsListener = object : AnalyticsListener {

        override fun onLoadStarted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            // Each load start overwrites this value, so it holds the host of the latest load of
            // any kind. A URI without a host becomes the text "null".
            serverHost = "${loadEventInfo.uri.host}"
            super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
        }


    }

    init {
        // Text view updates and posted runnables run on the main thread, so the player's callbacks
        // must arrive on that same looper.
        Assertions.checkArgument(player.applicationLooper == Looper.getMainLooper())
        this.player = player
        this.textView = textView
        bandwidthMeter = defaultBandwidthMeter
        updater = Updater()
        player.addAnalyticsListener(analyticsListener)
    }

    fun start() {
        // Repeated calls are ignored, so the Updater is not added as a listener twice.
        if (started) {
            return
        }
        started = true
        player?.addAnalyticsListener(analyticsListener)
        player?.addListener(updater!!)
        updateAndPost()
    }

    fun stop() {
        if (!started) {
            return
        }
        started = false
        player?.removeAnalyticsListener(analyticsListener)
        player?.removeListener(updater!!)
        // Cancelling the queued run ends the loop; otherwise run() would redraw and reschedule
        // indefinitely.
        textView?.removeCallbacks(updater)
    }

    @SuppressLint("SetTextI18n")
    private fun updateAndPost() {
        textView?.text = getDebugString()
        // Event-driven redraws and timed runs both come through here. Removing before posting
        // keeps at most one refresh queued.
        textView?.removeCallbacks(updater)
        textView?.postDelayed(updater, REFRESH_INTERVAL_MS)
    }

    private fun getDebugString(): String {
        // Integer division truncates the buffer, e.g. 2500 ms shows "2 sec". The server host comes
        // from parsing mediaId as a URI. Speed divides bits per second by 1.024E6, e.g. an
        // estimate of 2,048,000 shows "2.00".
        return getPlayerStateString() +
                "\nbuffer: " + (player?.totalBufferedDuration ?: 0L) / 1000 + " sec" +
                "\nserver: " + player?.currentMediaItem?.mediaId?.let { Uri.parse(it) }?.host +
                "\nevent server: ${serverHost}" +
                "\nspeed: ${DecimalFormat("0.00").format((bandwidthMeter?.bitrateEstimate?.toFloat()?:0f) / 1.024E6f)} Mbit/s" +
                "\n\n" +
                getVideoString() +
                "\n\n" +
                getAudioString()
    }

    private fun getAudioString(): String {
        val format = player?.audioFormat
        val decoderCounters = player?.audioDecoderCounters
        return if (format == null || decoderCounters == null) ""
        else "${format.sampleMimeType} id:${format.id} bitrate:${format.bitrate}" +
                "\nhz:${format.sampleRate} ch:${format.channelCount}" +
                getDecoderCountersBufferCountString(decoderCounters)
    }

    private fun getVideoString(): String {
        // Unlike the audio path, this uses !! and assumes the player is still set.
        val format = player!!.videoFormat
        val videoSize = player!!.videoSize
        val decoderCounters = player!!.videoDecoderCounters
        // No video text is produced until both a format and decoder counters exist.
        return if (format == null || decoderCounters == null) ""
        else {
            "" + format.sampleMimeType + " id:" + format.id + " bitrate:" + format.bitrate +
                    "\nres:" + videoSize.width + "x" + videoSize.height + " &" + format.frameRate +
                    "\n" + getColorInfoString(format.colorInfo) +
                    " " + getPixelAspectRatioString(videoSize.pixelWidthHeightRatio) +
                    " " + getDecoderCountersBufferCountString(decoderCounters) +
                    " vfpo" + getVideoFrameProcessingOffsetAverageString(
                decoderCounters.totalVideoFrameProcessingOffsetUs, decoderCounters.videoFrameProcessingOffsetCount
            )
        }
    }

    private fun getDecoderCountersBufferCountString(counters: DecoderCounters?): String {
        if (counters == null) {
            return ""
        }
        // Syncs the counters before they are read, because the playback thread updates them.
        counters.ensureUpdated()
        return " sib:" + counters.skippedInputBufferCount +
        " sb:" + counters.skippedOutputBufferCount +
        " rb:" + counters.renderedOutputBufferCount +
        " db:" + counters.droppedBufferCount +
                " mcdb:" + counters.maxConsecutiveDroppedBufferCount +
                " dk:" + counters.droppedToKeyframeCount
    }

    private fun getPixelAspectRatioString(pixelAspectRatio: Float): String {
        // The values -1 and 1 produce nothing. Any other ratio such as 1.3333 prints " par:1.33".
        return if (pixelAspectRatio == -1f || pixelAspectRatio == 1f) ""
        else " par:${String.format(Locale.US, "%.02f", pixelAspectRatio)}"
    }

    private fun getPlayerStateString(): String {
        val text =
            when (player!!.playbackState) {
                Player.STATE_BUFFERING -> "buffering"
                Player.STATE_IDLE -> "idle"
                Player.STATE_READY -> "ready"
                Player.STATE_ENDED -> "ended"
                else -> "unknown"
            }
        return (String.format(
            "playWhenReady:%s playbackState:%s item:%s",
            player!!.playWhenReady,
            text,
            player!!.currentMediaItemIndex
        ))
    }

    private fun getVideoFrameProcessingOffsetAverageString(
        totalOffsetUs: Long, frameCount: Int
    ): String {
        // Zero frames yields "N/A" rather than dividing by zero. Otherwise the average is
        // truncated, e.g. 1,000,500 µs over 3 frames gives "333500".
        return if (frameCount == 0) {
            "N/A"
        } else {
            (totalOffsetUs.toDouble() / frameCount).toLong().toString()
        }
    }

    private fun getColorInfoString(colorInfo: ColorInfo?): String {
        // Color details appear only when the color info reports a valid data space.
        return if (colorInfo == null || !colorInfo.isDataSpaceValid) "" else "color:" + colorInfo.toLogString()
    }

    /**
     * Serves both as the posted runnable and as the player listener. Both paths call
     * updateAndPost, so every redraw also restarts the one-second timer.
     */
    private inner class Updater : Player.Listener, Runnable {
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            updateAndPost()
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            updateAndPost()
        }

        override fun run() {
            updateAndPost()
        }

        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            updateAndPost()
        }
    }
}
