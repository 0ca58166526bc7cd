/*
 * Runs the live-events catalogue end to end under Robolectric, which records started activities
 * instead of launching them. So each grid click's intent is taken from the list's shadow and
 * replayed into a freshly built LiveDetailScreen by details. The free event's watch button must
 * start LiveStreamPlayerActivity with stream id 1. The paid event's ticket dialog must end in an
 * error toast, with the dialog still open and nothing started. Koin is started and a user signed
 * in before each test, and Koin is stopped after it.
 */
package uz.i_tv.player.tv.ui.page_catalogue.live

import android.content.Intent
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.player.live_stream.LiveStreamPlayerActivity
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.clickItem
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.waitFor

/**
 * J14: the stand-in's live events are listed; the free one, on air, plays; the paid one offers a
 * ticket whose purchase the stand-in refuses (402: a new account's balance is 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class LiveStreamsTest {

    @Before
    fun setUp() {
        CatalogTestSupport.start()
        CatalogTestSupport.signIn()
    }

    @After
    fun tearDown() {
        // Stops the global Koin context so the next test's setup starts from an empty one and not
        // from this test's graph.
        stopKoin()
    }

    @Test
    fun freeEventPlaysAndPaidTicketIsRefused() {
        val list = Robolectric.buildActivity(LiveStreamsActivity::class.java).setup().get()
        val grid = list.findViewById<VerticalGridView>(R.id.verticalGridView)!!
        // The events load asynchronously; clicking by position is only meaningful once both of
        // them are in the adapter.
        waitFor { grid.adapter?.itemCount == 2 }

        // The first event (City Marathon) is free and already on air.
        clickItem(grid, 0)
        // nextStartedActivity removes the intent it returns, so the later call for the paid event
        // sees only the second click's intent.
        val free = details(shadowOf(list).nextStartedActivity)
        val button = free.findViewById<TextView>(R.id.label)!!
        // Waits until the label reads the watch text, so the click below hits the button in its
        // watch state.
        waitFor { button.text == free.getString(uz.i_tv.player.domain.R.string.tv_watch) }
        assertEquals("City Marathon", free.findViewById<TextView>(R.id.actionText)!!.text.toString())
        button.performClick()
        // peek does not consume the recorded intent, so the next line can still take it.
        waitFor { shadowOf(free).peekNextStartedActivity() != null }
        val player = shadowOf(free).nextStartedActivity
        assertEquals(LiveStreamPlayerActivity::class.java.name, player.component!!.className)
        // -1 as the default tells a missing extra apart from the expected id 1.
        assertEquals(1, player.getIntExtra("stream_id", -1))

        // The second one is sold by ticket: buying it is refused, nothing is purchased.
        clickItem(grid, 1)
        val paid = details(shadowOf(list).nextStartedActivity)
        // The price reaches the note text asynchronously; polling on the "20000" prefix waits for
        // it before the ticket button is pressed.
        waitFor { paid.findViewById<TextView>(R.id.noteText)!!.text.startsWith("20000") }
        paid.findViewById<TextView>(R.id.label)!!.performClick()
        val dialog = ContentTestSupport.waitForDialog({ paid.supportFragmentManager }, "BuyStreamDialog")
        waitFor { dialog.requireView().findViewById<TextView>(R.id.primaryButton)!!.text.contains("20000") }
        dialog.requireView().findViewById<TextView>(R.id.primaryButton)!!.performClick()
        // The refusal (402) reaches the screen as an error toast with the status text.
        waitFor { ShadowToast.getLatestToast()?.view?.let { texts(it) }.orEmpty().contains("Payment Required") }
        // The dialog stays open after the refusal instead of being dismissed.
        assertFalse(dialog.isRemoving)
        assertNull(shadowOf(paid).nextStartedActivity)
    }

    /**
     * Collects the texts of every TextView under view, depth first in child order, and ignores
     * other views. For example, a group holding an image and a TextView "Payment Required" gives
     * ["Payment Required"].
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Checks that the intent targets LiveDetailScreen, then builds that screen with the same
     * intent so its extras reach it, and runs it through setup.
     */
    private fun details(intent: Intent): LiveDetailScreen {
        assertEquals(LiveDetailScreen::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LiveDetailScreen::class.java, intent).setup().get()
    }
}
