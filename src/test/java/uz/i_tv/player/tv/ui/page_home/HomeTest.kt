/*
 * Exercises HomeActivity3 against the server that StandIn.ensure prepares before each test. The
 * tests cover banners and rows, the first letter taken from an edited name, deleting from or
 * opening the continue-watching row through its long-press side menu, and the update prompt. State
 * is seeded through repositories taken from Koin's GlobalContext, or through debug calls, and
 * checked back the same way, so assertions cover the server as well as the adapter. In
 * MainAdapter, index 1 is the continue-watching row and rows from index 2 are selection rows. Koin
 * is stopped after each test.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport

/** Home against the stand-in server: its content, deleting from continue-watching and its About, the update prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w640dp-h360dp-land-mdpi")
class HomeTest {

    @Before
    fun setUp() {
        StandIn.ensure()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun homeShowsBannersAndRows() {
        val home = start()
        val main = home.get().requireViewById<RecyclerView>(R.id.rvMain).adapter as MainAdapter
        // Waits for more than the first two rows and for row 0's list to be filled, so the
        // assertions below don't run on a half-loaded home.
        waitFor { main.itemCount > 2 && !main.homeItems[0].list.isNullOrEmpty() }
        assertTrue(home.get().requireViewById<RecyclerView>(R.id.rvBanner).adapter!!.let { it as BannerAdapter }.currentList.isNotEmpty())
        // Every row past the first two must carry a selection, which the next assertion
        // dereferences with !!.
        assertTrue(main.homeItems.drop(2).all { it.selection != null })
        // A selection row holds its cards, not only the first one.
        assertTrue(main.homeItems.drop(2).any { (it.selection!!.contentDataModel?.size ?: 0) > 1 })
    }

    @Test
    fun aNameEndingInASpaceGivesItsFirstLetter() {
        CatalogTestSupport.signIn()
        // The name ends in a space, so whatever the app derives from it must not be taken from the
        // trailing blank.
        result { GlobalContext.get().get<UserInfoRepository>().editMe("Ab ", "", "") }
        start()
        // "Ab " is expected to be stored as the user name "A", its first letter.
        waitFor { AuthTestSupport.prefs.userName == "A" }
    }

    @Test
    fun historyItemsDeletedFromHomeDisappear() {
        CatalogTestSupport.signIn()
        saveHistory(fileId = 0, movieId = 1)
        // A second entry alongside the movie at file 0: movie 101 with file 10111, which the
        // comment below calls the series.
        saveHistory(fileId = 10111, movieId = 101)
        val home = start()
        val main = home.get().requireViewById<RecyclerView>(R.id.rvMain).adapter as MainAdapter
        // Row 1 is continue-watching; both seeded entries must be shown before deleting.
        waitFor { main.homeItems[1].getHistories()?.size == 2 }

        // Long press on the first card opens the item menu; its delete card removes the entry:
        // the series' episodes first (newest), then the movie's file.
        repeat(2) { deleted ->
            openHistoryMenu(home).requireView().requireViewById<View>(R.id.deleteButton).performClick()
            // Each pass reopens the menu on the card that is now first. After pass 0 one entry is
            // expected to remain, and after pass 1 none.
            waitFor { main.homeItems[1].getHistories().orEmpty().size == 1 - deleted }
        }
        // Reads the server's history page 1 to confirm the deletes reached it and did not only
        // change the row.
        val left = result { GlobalContext.get().get<HomeRepository>().getHomeHistories(1) }
        assertEquals(emptyList<Any>(), (left as Result.Success).data)
    }

    @Test
    fun historyAboutOpensTheDetailsAndDeletesNothing() {
        CatalogTestSupport.signIn()
        saveHistory(fileId = 0, movieId = 1)
        val home = start()
        val main = home.get().requireViewById<RecyclerView>(R.id.rvMain).adapter as MainAdapter
        waitFor { !main.homeItems[1].getHistories().isNullOrEmpty() }

        openHistoryMenu(home).requireView().requireViewById<View>(R.id.aboutButton).performClick()
        val opened = shadowOf(home.get()).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, opened.component!!.className)
        // The About card starts the details of movie 1, the movie seeded with file 0; 0 as the
        // default would fail the check if the extra were missing.
        assertEquals(1, opened.getIntExtra("movie_id", 0))
        val kept = result { GlobalContext.get().get<HomeRepository>().getHomeHistories(1) }
        // Opening About leaves the server's history with its one entry.
        assertEquals(1, (kept as Result.Success).data.size)
        assertEquals(1, main.homeItems[1].getHistories()!!.size)
    }

    @Test
    fun updatePromptOpensTheRelease() {
        // Announces a release newer than the seeded one (62, the app's own version per the finally
        // block), so home shows its update prompt.
        debug("release?lastVersion=63")
        try {
            val home = start()
            val prompt = ContentTestSupport.waitForDialog({ home.get().supportFragmentManager }, "update")
            // In this prompt, the view with id cancelButton is the one that starts the view intent
            // for the release.
            prompt.requireView().requireViewById<View>(R.id.cancelButton).performClick()

            val opened = shadowOf(home.get()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The release opens as an ACTION_VIEW whose URL ends in the APK path.
            assertTrue(opened.dataString!!.endsWith("/static/app/update.apk"))
        } finally {
            // The seed release again (the app's own version), so other tests see no prompt.
            debug("release?lastVersion=62")
        }
    }

    private fun saveHistory(fileId: Int, movieId: Int) {
        // Seeds one history entry for the signed-in user through the player repository, with the
        // same fixed progress values for every call.
        result { GlobalContext.get().get<MoviePlayerRepository>().setToViewHistory(fileId, movieId, 120, 120L, "", "", 1f) }
    }

    /** The continue-watching row's first card, long-pressed: its side menu. */
    private fun openHistoryMenu(home: ActivityController<HomeActivity3>): DialogFragment {
        // Position 1 of the main list is the continue-watching row. findViewByPosition returns it
        // only once it is laid out, and the cast requires a ViewGroup.
        val historyRow = home.get().requireViewById<RecyclerView>(R.id.rvMain).layoutManager!!.findViewByPosition(1) as ViewGroup
        // The row's inner grid may still be empty right after the row appears, so this waits for
        // at least one card before long-pressing child 0.
        waitFor { historyRow.requireViewById<RecyclerView>(R.id.itemGrid).childCount > 0 }
        historyRow.requireViewById<RecyclerView>(R.id.itemGrid).getChildAt(0).performLongClick()
        return ContentTestSupport.waitForDialog({ home.get().supportFragmentManager }, "HistoryDetailsDialogRight")
    }

    private fun start(): ActivityController<HomeActivity3> =
        Robolectric.buildActivity(HomeActivity3::class.java).setup()

    /** A debug call of the stand-in (POST /v1/debug/…), as its README describes. */
    private fun debug(path: String) {
        // Sends the debug path as a POST through AuthTestSupport; any answer check is left to
        // AuthTestSupport.call.
        AuthTestSupport.call(AuthTestSupport.post(path))
    }
}
