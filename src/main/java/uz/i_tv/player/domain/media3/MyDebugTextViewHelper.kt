package uz.i_tv.player.domain.media3

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.media3.common.e_2
import androidx.media3.exoplayer.o_2
import androidx.media3.exoplayer.v_2
import b1.c_2
import java.text.DecimalFormat
import java.util.Locale
import m1.i_2
import q1.j_2

class MyDebugTextViewHelper(player: v_2, textView: TextView, defaultBandwidthMeter: j_2)  {

    private val REFRESH_INTERVAL_MS = 1000L
    private var player: v_2? = null
    private var textView: TextView? = null
    private var bandwidthMeter: j_2? = null
    private var updater: Updater? = null
    private var started = false
    private var serverHost = ""

    private val analyticsListener = object : c_2 {

        override fun onLoadStarted(
            eventTime: c_2.a_2,
            loadEventInfo: i_2,
            mediaLoadData: m1.j_2
        ) {
            // String templating turns a null host into the text "null" rather than failing.
            serverHost = "${loadEventInfo.c.host}"
            super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData)
        }


    }

    init {
        x0.a_2.a(player.h1() == Looper.getMainLooper())
        this.player = player
        this.textView = textView
        bandwidthMeter = defaultBandwidthMeter
        updater = Updater()
        player.d1(analyticsListener)
    }

    fun start() {
        // The guard stops the updater from being added to the player twice.
        if (started) {
            return
        }
        started = true
        player?.A0(updater!!)
        updateAndPost()
    }

    fun stop() {
        if (!started) {
            return
        }
        started = false
        player?.U0(analyticsListener)
        player?.s0(updater!!)
        // Drops the already-posted refresh so the text stops changing after stop().
        textView?.removeCallbacks(updater)
    }

    @SuppressLint("SetTextI18n")
    private fun updateAndPost() {
        textView?.text = getDebugString()
        textView?.removeCallbacks(updater)
        // Removing any pending refresh first keeps a single timer chain, because player events and
        // the timer both call this; without it each event would start another one-second loop.
        textView?.postDelayed(updater, REFRESH_INTERVAL_MS)
    }

    private fun getDebugString(): String {
        return getPlayerStateString() +
                "\nbuffer: " + (player?.s() ?: 0L) / 1000 + " sec" +
                "\nserver: " + player?.S0()?.a?.let { Uri.parse(it) }?.host +
                "\nevent server: ${serverHost}" +
                "\nspeed: ${DecimalFormat("0.00").format((bandwidthMeter?.g()?.toFloat()?:0f) / 1.024E6f)} Mbit/s" +
                "\n\n" +
                getVideoString() +
                "\n\n" +
                getAudioString()
    }

    private fun getAudioString(): String {
        val format = player?.a1()
        val decoderCounters = player?.j1()
        return if (format == null || decoderCounters == null) ""
        else "${format.A} id:${format.a} bitrate:${format.i}" +
                "\nhz:${format.O} ch:${format.N}" +
                getDecoderCountersBufferCountString(decoderCounters)
    }

    private fun getVideoString(): String {
        // player is assigned only in init and never cleared, so these non-null assertions hold.
        val format = player!!.c1()
        val videoSize = player!!.G()
        val decoderCounters = player!!.Z0()
        return if (format == null || decoderCounters == null) ""
        else {
            "" + format.A + " id:" + format.a + " bitrate:" + format.i +
                    "\nres:" + videoSize.a + "x" + videoSize.b + " &" + format.H +
                    "\n" + getColorInfoString(format.M) +
                    " " + getPixelAspectRatioString(videoSize.d.toFloat()) +
                    " " + getDecoderCountersBufferCountString(decoderCounters) +
                    " vfpo" + getVideoFrameProcessingOffsetAverageString(
                decoderCounters.k, decoderCounters.l
            )
        }
    }

    private fun getDecoderCountersBufferCountString(counters: o_2?): String {
        if (counters == null) {
            return ""
        }
        counters.c()
        return " sib:" + counters.d +
        " sb:" + counters.f +
        " rb:" + counters.e +
        " db:" + counters.g +
                " mcdb:" + counters.i +
                " dk:" + counters.j
    }

    private fun getPixelAspectRatioString(pixelAspectRatio: Float): String {
        // Ratios of -1 and exactly 1 print nothing; 1.3333 prints " par:1.33".
        return if (pixelAspectRatio == -1f || pixelAspectRatio == 1f) ""
        else " par:${String.format(Locale.US, "%.02f", pixelAspectRatio)}"
    }

    private fun getPlayerStateString(): String {
        val text =
            when (player!!.f()) {
                2 -> "buffering"
                1 -> "idle"
                3 -> "ready"
                4 -> "ended"
                else -> "unknown"
            }
        return (String.format(
            "playWhenReady:%s playbackState:%s item:%s",
            player!!.x(),
            text,
            player!!.u0()
        ))
    }

    private fun getVideoFrameProcessingOffsetAverageString(
        totalOffsetUs: Long, frameCount: Int
    ): String {
        // A zero frame count returns "N/A" instead of dividing by zero; otherwise 5000 over 4
        // frames gives "1250".
        return if (frameCount == 0) {
            "N/A"
        } else {
            (totalOffsetUs.toDouble() / frameCount).toLong().toString()
        }
    }

    private fun getColorInfoString(colorInfo: e_2?): String {
        return if (colorInfo == null || !colorInfo.t()) "" else "color:" + colorInfo.x()
    }

    /**
     * Player events and the posted runnable share one instance, so removeCallbacks can cancel it.
     */
    private inner class Updater : androidx.media3.common.o_2.d_2, Runnable {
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
            oldPosition: androidx.media3.common.o_2.e_2,
            newPosition: androidx.media3.common.o_2.e_2,
            reason: Int
        ) {
            updateAndPost()
        }
    }
}
