/*
 * Plays trailers by turning the launching intent's string extras into one HLS playlist for the
 * inherited exoPlayer. onCreate lets the base activity set up first, applies the trailer layout,
 * and then builds one source per value, joining them in order. Playback then starts at once.
 */
package uz.i_tv.player.tv.player.movie

import android.os.Bundle
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import uz.i_tv.player.tv.player.BasePlayerActivity
import androidx.media3.datasource.DefaultDataSource

/**
 * Kino trailerlarini ijro etish uchun maxsus Activity.
 */
class TrailerPlayerActivity : BasePlayerActivity() {

    // Intent orqali kelgan trailer URL'i
    private val trailerUrl: String? by lazy {
        intent.getStringExtra("trailer_url")
    }

    // Trailer ko'rish rejimi
    private var trailerView: Boolean = true

    /**
     * Backed by trailerView, which starts as true, so this reads true unless something sets it.
     */
    override var isTrailerView: Boolean
        get() = trailerView
        set(value) { trailerView = value }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // Trailer uchun UI'ni sozlash
        configureForViewType("player_view_trailer")

        val bundle = intent.extras
        val keyList = ArrayList<String>()

        // Every extra with a String value is treated as a stream URI, whatever its key. Values of
        // other types come back null and are skipped, but every key is still logged.
        bundle?.let {
            for (key in it.keySet()) {
                val value = it.getString(key)
                if (value != null) {
                    keyList.add(value)
                }
                Log.d("TEST_TRAILER", "Ключ = $key, Значение = $value")
            }
        }

        val ss = keyList.toTypedArray()
        // The loop fills every slot, so filterNotNull below drops nothing and only yields a
        // non-null list.
        val dataSourcePlaylist = arrayOfNulls<MediaSource>(ss.size)

        for (i in ss.indices) {
            dataSourcePlaylist[i] = HlsMediaSource.Factory(DefaultDataSource.Factory(this)).createMediaSource(MediaItem.fromUri(ss[i]))
        }

        val concatenatingMediaSource = ConcatenatingMediaSource()
        concatenatingMediaSource.addMediaSources(dataSourcePlaylist.filterNotNull())

        // With no string extras the concatenated source is empty, and nothing plays.
        exoPlayer.setMediaSource(concatenatingMediaSource)
        exoPlayer.playWhenReady = true

    }

    override fun playNextItem() {
    }

    override fun playPreviousItem() {
    }
}
