package uz.i_tv.player.tv.player.movie

import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.i_tv.player.data.model.SetLastPositionDataModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitFor

/** A free movie of the stand-in resumes from the position the stand-in keeps and saves where it is left; a trailer plays its URL. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class MoviePlayerTest {

    private val repository get() = GlobalContext.get().get<MoviePlayerRepository>()

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun resumesFromTheSavedPositionAndSavesWhereItIsLeft() {
        ContentTestSupport.signIn()
        assertTrue(result { repository.setLastPosition(SetLastPositionDataModel(11, 1, 1500)) } is Result.Success)

        // As the details screen starts it: movie 1 ("The Silk Road Inn"), its first file.
        val intent = Intent(RuntimeEnvironment.getApplication(), MoviePlayerActivity::class.java)
            .putExtra("movie_id", 1).putExtra("file_id", 11).putExtra("payment_module_id", 2)
        val controller = Robolectric.buildActivity(MoviePlayerActivity::class.java, intent).setup()
        val screen = controller.get()
        val player = { screen.requireViewById<PlayerView>(R.id.playerView).player!! }
        waitFor { player().currentMediaItem != null }
        assertEquals("The Silk Road Inn", screen.requireViewById<TextView>(R.id.titleText).text.toString())
        // The stand-in's sample stream is seconds long, so the resume shows as the "from start"
        // button, which the player offers only when it starts five minutes or more in.
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.toDefaultPosition).visibility)

        val frame = screen.requireViewById<ViewGroup>(R.id.exo_content_frame)
        val surfaces = { (0 until frame.childCount).count { frame.getChildAt(it) is SurfaceView } }
        val shown = surfaces()

        player().seekTo(3_000)
        controller.pause().stop()
        waitFor { savedSeconds() == 3L }
        // Started again, the player loads the file anew on the one surface.
        controller.start().resume()
        waitFor { player().currentMediaItem != null }
        assertEquals(shown, surfaces())
        controller.pause().stop().destroy()
    }

    @Test
    fun trailerPlaysTheUrlItIsGiven() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TrailerPlayerActivity::class.java)
            .putExtra("trailer_url", "https://api.media-service.example/static/hls/vod.m3u8")
        val controller = Robolectric.buildActivity(TrailerPlayerActivity::class.java, intent).setup()
        val player = controller.get().exoPlayer
        assertEquals("https://api.media-service.example/static/hls/vod.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        controller.pause().stop()
        assertFalse(player.playWhenReady)
        controller.start()
        assertTrue(player.playWhenReady)
        controller.stop().destroy()
    }

    private fun savedSeconds(): Long? =
        (result { repository.getVideoFile(1, 11, "dash") } as Result.Success).data.lastPosition
}
