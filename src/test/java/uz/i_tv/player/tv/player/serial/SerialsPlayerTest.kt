package uz.i_tv.player.tv.player.serial

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitFor

/** An episode of the stand-in's series plays, and next moves to the following episode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SerialsPlayerTest {

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nextPlaysTheFollowingEpisode() {
        ContentTestSupport.signIn()
        // As the series screen starts it: series 101 ("Family Bazaar"), season 1, episode 1.
        val intent = Intent(RuntimeEnvironment.getApplication(), SerialsPlayerActivity::class.java)
            .putExtra("movie_id", 101).putExtra("file_id", 10111).putExtra("payment_module_id", 2)
        val screen = Robolectric.buildActivity(SerialsPlayerActivity::class.java, intent).setup().get()
        val episode = screen.requireViewById<TextView>(R.id.episodeText)
        waitFor { episode.text.contains("Opening Day") }
        assertEquals("Family Bazaar", screen.requireViewById<TextView>(R.id.titleText).text.toString())

        screen.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { episode.text.contains("The Spice War") }
    }
}
