/*
 * Opens the series screen while signed in and checks its seasons and episodes. It then checks that
 * an episode click starts the series player with movie, file and season extras.
 * ContentTestSupport.signIn stores tokens before the screen is built. The season menu and the
 * episode page move by translationX, so the test waits on it before and after the right-key press.
 */
package uz.i_tv.player.tv.ui.content.series

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitFor

/** A series against the stand-in: its seasons are listed, an episode of the first one opens the player. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SerialScreenTest {

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsSeasonsAndPlaysAnEpisode() {
        ContentTestSupport.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SerialScreen::class.java)
            .putExtra("movie_id", 101).putExtra("movie_title", "Family Bazaar")
        val screen = Robolectric.buildActivity(SerialScreen::class.java, intent).setup().get()
        val seasons = screen.requireViewById<RadioGroup>(R.id.radioGroup)
        // Each season is one radio button, so two children mean both seasons have arrived.
        waitFor { seasons.childCount == 2 }

        // A lambda rather than a value, because the episodes list may not exist yet; findViewById
        // with a nullable type gives null until it does.
        val episodes = { screen.findViewById<RecyclerView?>(R.id.serialsRv) }
        waitFor { (episodes()?.childCount ?: 0) == 3 }
        // Right from the season moves into its page, and the menu folds away.
        val page = screen.requireViewById<View>(R.id.browseLayout)
        // The page starts shifted right while the menu is open. The right press on the first
        // season must bring it back to 0 before the episode is clicked.
        waitFor { page.translationX > 0f }
        ContentTestSupport.press(seasons.getChildAt(0), KeyEvent.KEYCODE_DPAD_RIGHT)
        waitFor { page.translationX == 0f }
        episodes()!!.getChildAt(0).performClick()

        val player = shadowOf(screen).nextStartedActivity
        // The player is matched by class-name string because that class is not imported here.
        assertEquals("uz.i_tv.player.tv.player.serial.SerialsPlayerActivity", player.component?.className)
        assertEquals(101, player.getIntExtra("movie_id", 0))
        assertEquals(10111, player.getIntExtra("file_id", 0))
        assertEquals(1, player.getIntExtra("current_season", 0))
    }
}
