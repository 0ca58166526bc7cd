/*
 * Drives SearchActivity by tapping letters on its on-screen keyboard, then checks the results grid
 * against the search endpoint called directly over HTTP. One test compares the grid's items with
 * the endpoint's titles and ids and follows the single match into MovieDetailActivity. The other
 * opens details for a match, waits for the last-searched endpoint to list it, and expects the
 * history row to show it after the search screen resumes. A fixed device id is set before each
 * test.
 */
package uz.i_tv.player.tv.ui.page_search

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.call
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport
import uz.i_tv.player.tv.ui.video_club.MoviesGridAdapter
import uz.i_tv.player.domain.R as DomainR

/** J20: a title typed on the on-screen keyboard finds the stand-in's match, which opens details; the history shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SearchTest {

    /**
     * Resolved from Koin on every access, so it always belongs to the current test's container.
     */
    private val prefs: SharedPreferenceUtils get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        // StandIn.ensure() runs first, and the device id is then set before any activity starts.
        StandIn.ensure()
        prefs.setDevice("search-test-device")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun typedTitleListsTheMatchAndOpensDetails() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        type(activity, "tiger")

        // The expected list comes from a direct call with the same text, page 1 and twenty items,
        // kept as ordered title and id pairs that the grid must match exactly.
        val expected = call(Request.Builder().url("$HOST/v2/search/all?text=tiger&page=1&itemsPerPage=20").build())
            .let { JsonParser.parseString(it).asJsonObject.getAsJsonArray("data") }
            .map { it.asJsonObject["movieTitle"].asString to it.asJsonObject["movieId"].asInt }
        val results = activity.findViewById<RecyclerView>(R.id.search_vertical_grid)!!
        // as? gives null while the adapter is not yet a MoviesGridAdapter, which just keeps the
        // wait going; snapshot() exposes the items loaded so far.
        waitFor { (results.adapter as? MoviesGridAdapter)?.snapshot()?.items?.map { it.movieTitle to it.movieId } == expected }
        // single() also fails if the query matched more than one title.
        assertEquals("Neon Tiger", expected.single().first)

        waitFor { results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, started.component!!.className)
        // The id travels under movie_id, and the default of -1 makes a missing extra fail the
        // comparison.
        assertEquals(expected.single().second, started.getIntExtra("movie_id", -1))
    }

    @Test
    fun historyShowsTheEarlierSearch() {
        // A known account state (sessions, password) for the sign-in.
        ProfileMoneyTestSupport.signInDemo()

        // The controller is kept so the search screen can be paused and resumed around the details
        // screen, as leaving it and coming back would.
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val activity = controller.get()
        type(activity, "lantern")
        val results = activity.findViewById<RecyclerView>(R.id.search_vertical_grid)!!
        waitFor {
            (results.adapter as? MoviesGridAdapter)?.snapshot()?.items?.map { it.movieTitle } == listOf("Paper Lanterns") &&
                results.findViewHolderForAdapterPosition(0) != null
        }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The details screen opened from the search tells the stand-in, which keeps it in the history.
        controller.pause()
        // The details screen is built by hand from the intent the click recorded.
        Robolectric.buildActivity(MovieDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        waitFor { lastSearched().contains("Paper Lanterns") }

        // Back on the search screen, the history is read again.
        controller.resume()
        val history = activity.findViewById<RecyclerView>(R.id.search_horizontal_grid)!!
        // The history adapter's first item is compared, so the newest search must come first.
        waitFor { (history.adapter as SearchHistoryAdapter).currentList.firstOrNull()?.movieTitle == "Paper Lanterns" }
    }

    private fun lastSearched(): List<String> {
        // History is per account, so the current access token goes in a bearer header; the
        // answer's data must be an array of objects with movieTitle.
        val request = Request.Builder().url("$HOST/v2/search/last-searched?itemsPerPage=10")
            .header("Authorization", "Bearer ${prefs.getAccessToken()}").build()
        return JsonParser.parseString(call(request)).asJsonObject.getAsJsonArray("data")
            .map { it.asJsonObject["movieTitle"].asString }
    }

    /** Presses the keyboard's letter keys one by one. */
    private fun type(activity: Activity, text: String) {
        val letters = activity.findViewById<RecyclerView>(DomainR.id.lettersRV)!!
        waitFor { letters.childCount > 0 }
        // Each char must exactly match the text of a laid-out key view; otherwise first throws, so
        // case matters.
        text.forEach { c ->
            (0 until letters.childCount).map { letters.getChildAt(it) as TextView }
                .first { it.text == c.toString() }.performClick()
        }
    }

    private companion object {
        /**
         * Host for the direct calls that the tests compare the screens against.
         */
        const val HOST = "https://api.media-service.example"
    }
}
