/*
 * Exercises the movie details screen against the test server. open() starts MovieDetailActivity
 * for a movie id and waits until the title text is filled, and each test then acts on views and
 * checks the outcome on screen or by asking the repositories directly. ContentTestSupport.reset
 * does not clear server state, so only the review test resets it, and the favourite, review and
 * buying tests sign in first. Dialogs are found by fragment tag through waitForDialog. The buying
 * test follows them through nested child fragment managers.
 */
package uz.i_tv.player.tv.ui.content

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport.press
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.content.ContentTestSupport.signIn
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitFor
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitForDialog
import uz.i_tv.player.tv.ui.content.buy_movie.BuyMovieBD
import uz.i_tv.player.tv.ui.content.reviews.ReviewsAdapter
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport

/** Movie details against the stand-in: facts and actors, favourite on/off, a review sent and deleted, buying with no money. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class MovieDetailTest {

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        // Ends the global Koin context so the next test's application starts its own; the helpers
        // read prefs and repositories from GlobalContext.
        stopKoin()
    }

    @Test
    fun detailsShowTitleAndActors() {
        val details = open(1)
        val actors = details.get().requireViewById<RecyclerView>(R.id.actorsList)
        // The actors list fills after the details load, so the test waits for both entries before
        // it reads the title and names.
        waitFor { actors.adapter!!.itemCount == 2 }
        assertEquals("The Silk Road Inn", details.get().requireViewById<TextView>(R.id.titleText).text.toString())
        assertEquals(listOf("Aziz Karimov", "Lola Rashidova"),
            (actors.adapter as ActorsAdapter).currentList.map { it.personName })

        // The description stays open when the screen is recreated.
        details.get().requireViewById<View>(R.id.descriptionText).performClick()
        waitForDialog({ details.get().supportFragmentManager }, "DescriptionDialog")
        // recreate() destroys and rebuilds the activity. The manager is passed as a lambda so that
        // the second wait looks at the new activity's fragment manager, not the destroyed one's.
        details.recreate()
        waitForDialog({ details.get().supportFragmentManager }, "DescriptionDialog")
    }

    @Test
    fun favouriteGoesOnAndOff() {
        signIn()
        val details = open(1)
        val favourite = details.get().requireViewById<TextView>(R.id.favouriteButton)
        // The repository is asked directly, so the check does not rest only on the button text;
        // both checks use the same isFavourite arguments.
        val repository = GlobalContext.get().get<DetailsRepository>()

        favourite.performClick()
        // The button text changes only after the server answers, so the test waits for the string
        // resource instead of asserting at once.
        waitFor { favourite.text == details.get().getString(R.string.tv_in_favourites) }
        assertTrue((result { repository.isFavourite(2, 1) } as Result.Success).data.favoriteStatus)

        favourite.performClick()
        waitFor { favourite.text == details.get().getString(R.string.tv_to_favourites) }
        assertTrue(!(result { repository.isFavourite(2, 1) } as Result.Success).data.favoriteStatus)
    }

    @Test
    fun sentReviewIsListedThenDeleted() {
        // Fresh stand-in state, so the account has no review of movie 1 yet.
        AuthTestSupport.reset()
        signIn()
        val details = open(1)
        val reviews = details.get().requireViewById<RecyclerView>(R.id.reviewsList)
        // Two reviews exist before this test adds one, and the count of 3 awaited below depends on
        // that.
        waitFor { reviews.adapter!!.itemCount == 2 }

        details.get().requireViewById<View>(R.id.rateButton).performClick()
        // The key presses go to dividerView inside the review dialog; after two rights and a
        // center the assertion below expects a rate of 3.
        val stars = waitForDialog({ details.get().supportFragmentManager }, "SendReviewBD").requireView()
            .requireViewById<View>(R.id.dividerView)
        press(stars, KeyEvent.KEYCODE_DPAD_RIGHT)
        press(stars, KeyEvent.KEYCODE_DPAD_RIGHT)
        press(stars, KeyEvent.KEYCODE_DPAD_CENTER)

        val adapter = reviews.adapter as ReviewsAdapter
        waitFor { adapter.itemCount == 3 }
        // single() throws if the signed-in account has no review or more than one, so a review
        // sent twice also fails here.
        val mine = adapter.currentList.single { it.user?.email == "demo@example.com" }
        assertEquals(3f, mine.reviewRate)

        val delete = details.get().requireViewById<View>(R.id.deleteReviewButton)
        // The delete button is clicked only once it has become visible, which happens after the
        // account's own review is listed.
        waitFor { delete.visibility == View.VISIBLE }
        delete.performClick()
        // Both conditions must hold, so a count back at 2 with the wrong review removed would not
        // pass.
        waitFor { adapter.itemCount == 2 && adapter.currentList.none { it.user?.email == "demo@example.com" } }
        // The unrated title opened with no toast; the only one is the sent review's.
        assertEquals(listOf(details.get().getString(R.string.tv_review_sent)),
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view!!.requireViewById<TextView>(R.id.text).text.toString() })
    }

    @Test
    fun buyingWithNoBalanceOpensTopUp() {
        signIn()
        val details = open(4)
        // The qualities arrive with the details; Watch asks for one, then the status asks to buy.
        waitFor {
            // The click is repeated inside the wait because Watch only opens the quality dialog
            // once the qualities have arrived with the details. The loop ends when the dialog's
            // view exists.
            details.get().requireViewById<View>(R.id.watchButton).performClick()
            details.get().supportFragmentManager.findFragmentByTag("MovieQualityDialog")?.view != null
        }
        val qualities = waitForDialog({ details.get().supportFragmentManager }, "MovieQualityDialog").requireView()
            .requireViewById<RecyclerView>(R.id.itemList)
        waitFor { qualities.childCount > 0 }
        // childCount counts laid-out rows, not adapter items, so the wait above ensures row 0 is a
        // real view before it is clicked.
        qualities.getChildAt(0).performClick()

        val buy = waitForDialog({ details.get().supportFragmentManager }, "BuyMovieBD") as BuyMovieBD
        val buyOption = buy.requireView().requireViewById<View>(R.id.buyContentLayout)
        waitFor { buyOption.visibility == View.VISIBLE }
        buyOption.performClick()

        // The confirm dialog is looked up in the buy dialog's child fragment manager, not the
        // activity's.
        val confirm = waitForDialog({ buy.childFragmentManager }, "BuyContentDialogConfirm")
        val topUpAndBuy = confirm.requireView().requireViewById<TextView>(R.id.secondaryButton)
        // The secondary button is clicked only once its text reads top up and buy, which is the
        // case this test sets out to reach.
        waitFor { topUpAndBuy.text == confirm.getString(R.string.tv_top_up_and_buy) }
        topUpAndBuy.performClick()

        // The top-up sheet is a child of the confirm dialog, one level deeper again.
        val topUp = waitForDialog({ confirm.childFragmentManager }, "PaySystemTopUpBD")
        val systems = topUp.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // The test ends once at least one payment system is listed; nothing is paid.
        waitFor { systems.adapter!!.itemCount > 0 }
    }

    /**
     * Returns the controller, not the activity, so a caller can recreate it. It returns only after
     * the title text is non-empty, which means the details have loaded.
     */
    private fun open(movieId: Int): ActivityController<MovieDetailActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity::class.java).putExtra("movie_id", movieId)
        val controller = Robolectric.buildActivity(MovieDetailActivity::class.java, intent).setup()
        waitFor { controller.get().requireViewById<TextView>(R.id.titleText).text.isNotEmpty() }
        return controller
    }
}
