/*
 * Opens the actor screen for person 1 and checks that its first grid lists three titles and shows
 * the actor's name. It then checks that clicking a title starts the movie details activity. The
 * titles are compared as a set because the grid order is not asserted. The started intent is read
 * from Robolectric's shadow rather than really launched.
 */
package uz.i_tv.player.tv.ui.content.actor_details

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import uz.i_tv.player.tv.ui.content.MovieDetailActivity

/** The actor page against the stand-in: the person's movies and series as an actor, one of them opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ActorDetailsTest {

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheActorsMovies() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActorDetailsScreen::class.java).putExtra("person_id", 1)
        val screen = Robolectric.buildActivity(ActorDetailsScreen::class.java, intent).setup().get()
        val movies = screen.requireViewById<RecyclerView>(R.id.firstGrid)
        // childCount counts laid-out rows, so the test waits until all three are on screen and
        // indices 0 to 2 below exist.
        waitFor { movies.childCount == 3 }
        assertEquals("Aziz Karimov", screen.requireViewById<TextView>(R.id.thirdTitle).text.toString())
        assertEquals(setOf("The Silk Road Inn", "Grandmother's Kitchen", "Family Bazaar"),
            (0 until 3).map { movies.getChildAt(it).requireViewById<TextView>(R.id.infoTitle).text.toString() }.toSet())

        movies.getChildAt(0).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, opened.component?.className)
        // Since the order is left open, the clicked item may carry any of the three movie ids.
        assertTrue(opened.getIntExtra("movie_id", 0) in setOf(1, 5, 101))
    }
}
