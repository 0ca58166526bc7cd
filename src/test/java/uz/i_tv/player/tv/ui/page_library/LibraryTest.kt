/*
 * Tests LibraryActivity's three pages, chosen by the "pageID" extra, with the demo account signed
 * in. Entries are seeded and read back straight over HTTP with api, which sends the stored access
 * token as a bearer header, so the assertions compare the server's lists as well as the adapters.
 * page waits for the fragment with a given tag to have a view. history turns the server's view
 * list into file-id and title pairs. Setup signs in and sets authStatus before each test, and
 * teardown stops Koin.
 */
package uz.i_tv.player.tv.ui.page_library

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport

/** J16: the library from home (pageID 0 liked, 1 history, 2 bought), signed in as the demo account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LibraryTest {

    @Before
    fun setUp() {
        ProfileMoneyTestSupport.signInDemo()
        // Marks the prefs as signed in on top of what signInDemo stores, before any
        // LibraryActivity is built.
        prefs.authStatus = true
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun historyListsTheStandInsEntriesShowsDetailsDeletesOneThenClearsAll() {
        api("user/views-service/set?movieId=1&fileId=11&seconds=100")
        // Two history entries: movie 1 with file 11, then movie 2 with file 21, so the
        // newest-first order is file 21, then file 11.
        api("user/views-service/set?movieId=2&fileId=21&seconds=100")
        val activity = open(1)
        val page = page(activity, "HistoryMoviesScreen")
        val grid = page.requireView().findViewById<RecyclerView>(R.id.moviesRv)!!
        // The long press below needs a bound view holder at position 0, not just an item count of
        // 2.
        waitFor { grid.adapter!!.itemCount == 2 && grid.findViewHolderForAdapterPosition(0) != null }

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        val details = ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "HistoryDetailsDialogRight")
        // The details dialog of the first card shows the title of the newest server entry,
        // history()[0].
        assertEquals(history()[0].second, details.requireView().findViewById<TextView>(R.id.thirdTitle)!!.text.toString())
        details.requireView().findViewById<View>(R.id.deleteButton)!!.performClick()
        // The view with id secondaryButton in the confirmation sheet is what carries out the
        // delete.
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "DeleteFromHistoryBD").requireView()
            .findViewById<View>(R.id.secondaryButton)!!.performClick()
        waitFor { grid.adapter!!.itemCount == 1 }
        // Worked order: the server held [21, 11] newest first, and deleting the first card leaves
        // only file 11.
        assertEquals(listOf(11), history().map { it.first })

        // Delete-all goes through its own confirmation sheet, again confirmed with
        // secondaryButton.
        page.requireView().findViewById<View>(R.id.deleteAllBtn)!!.performClick()
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "DeleteAllHistoryBD").requireView()
            .findViewById<View>(R.id.secondaryButton)!!.performClick()
        waitFor { grid.adapter!!.itemCount == 0 }
        // The server's list is empty too, not only the grid.
        assertEquals(emptyList<Pair<Int, String>>(), history())
    }

    @Test
    fun likedTabListsTheLikedMovieAndOpensItsDetailsWhileBoughtIsEmpty() {
        // Likes content 5 under module 2, which the liked page should list as its only card.
        api("user/favorites/add?moduleId=2&contentId=5")
        val activity = open(0)
        val liked = page(activity, "LikedMoviesScreen").requireView().findViewById<RecyclerView>(R.id.moviesRv)!!
        waitFor { liked.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, liked.adapter!!.itemCount)
        liked.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, started.component!!.className)
        // A click on the liked card starts MovieDetailActivity with the liked content id, 5, as
        // movie_id.
        assertEquals(5, started.getIntExtra("movie_id", 0))

        // A second LibraryActivity opened on page 2 (bought); the demo account has bought nothing.
        val bought = page(open(2), "BoughtMoviesScreen").requireView()
        waitFor { bought.findViewById<View>(R.id.emptyText)!!.isShown }
        assertEquals(0, bought.findViewById<RecyclerView>(R.id.moviesRv)!!.adapter!!.itemCount)
    }

    /**
     * Builds LibraryActivity with an explicit intent carrying pageID and runs it through setup.
     */
    private fun open(pageId: Int) = Robolectric.buildActivity(
        LibraryActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LibraryActivity::class.java).putExtra("pageID", pageId),
    ).setup().get()

    private fun page(activity: LibraryActivity, tag: String): Fragment {
        // Fragments are added asynchronously, so the lookup is polled until the fragment both
        // exists and has a view.
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /** The stand-in's history of the signed-in profile, newest first: file id to movie title. */
    private fun history() = JsonParser.parseString(api("user/views-service/get-list", get = true)).asJsonObject
        .getAsJsonArray("data").map { it.asJsonObject }
        .map { it["fileId"].asInt to it["details"].asJsonObject["movieTitle"].asString }

    private fun api(path: String, get: Boolean = false): String {
        // The same request serves both methods: GET when get is true, otherwise a POST with an
        // empty body. The token is read from prefs when the call is built.
        val request = Request.Builder().url("https://api.media-service.example/v2/$path")
            .header("Authorization", "Bearer ${prefs.getAccessToken()}")
            .apply { if (!get) post(ByteArray(0).toRequestBody()) }.build()
        return OkHttpClient().newCall(request).execute().use {
            // A failed call stops the test with the path and status, for example
            // "user/favorites/add?moduleId=2&contentId=5: 401".
            check(it.isSuccessful) { "$path: ${it.code}" }
            it.body!!.string()
        }
    }
}
