package uz.i_tv.player.tv.ui.page_tv

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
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
import uz.i_tv.player.data.model.channels.ChannelsListDataModel
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.player.channels.ChannelsPlayerActivity
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity

/** Live TV browse against the stand-in: the channels of a category, the preview, the full player, the buy panel of a paid channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ChannelsPreviewTest {

    private val prefs get() = GlobalContext.get().get<SharedPreferenceUtils>()

    @Before
    fun setUp() {
        ContentTestSupport.reset()
        // Category 1 of the seed: Capital 24, Cinema One, Music Box and the paid Premium Drama.
        prefs.channelCategory = 1
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheCategoryAndPreviewsAChannel() {
        val screen = start()
        val channels = channels(screen)
        assertEquals(listOf("Capital 24", "Cinema One", "Music Box", "Premium Drama"), channels.map { it.channelTitle })

        gridItem(screen, 0).performClick()
        waitFor { text(screen, R.id.descriptionText) == "Capital 24" }
        assertTrue(playing(screen).endsWith("/static/hls/live.m3u8"))
        waitFor { text(screen, R.id.yearText).startsWith(" • ") }

        // A second click on the channel playing opens the full-screen player.
        gridItem(screen, 0).performClick()
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(ChannelsPlayerActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf(1, 1, 1), listOf("channel_id", "module_id", "category_id").map { opened.getIntExtra(it, -1) })
    }

    @Test
    fun typedNumberSwitchesTheChannel() {
        val screen = start()
        channels(screen)
        screen.get().findViewById<View>(R.id.titleText)!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_3))
        assertEquals("3/4", text(screen, R.id.channelNumberText))
        // The switch happens 2.5 s after the first digit.
        waitFor { text(screen, R.id.descriptionText) == "Music Box" }
    }

    @Test
    fun paidChannelOpensTheTariffs() {
        ContentTestSupport.signIn()
        val screen = start()
        channels(screen)
        gridItem(screen, 3).performClick()
        waitFor { screen.get().findViewById<View>(R.id.buySubsContainer)!!.visibility == View.VISIBLE }
        assertEquals("Premium Drama", text(screen, R.id.descriptionText))

        // The buy panel takes the preview's place: its button is shown whole and can take the focus.
        val buy = screen.get().findViewById<View>(R.id.backButton)!!
        assertTrue(buy.isShown && buy.width > 0 && buy.height > 0 && buy.isFocusable)
        buy.performClick()
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(SuggestionTariffsActivity::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("file_id", -1))
        assertEquals("channel", opened.getStringExtra("item_type"))
    }

    private fun start(): ActivityController<ChannelsPreviewActivity> =
        Robolectric.buildActivity(ChannelsPreviewActivity::class.java).setup()

    private fun grid(screen: ActivityController<ChannelsPreviewActivity>) =
        screen.get().findViewById<RecyclerView>(R.id.episodesGrid)!!

    /** Waits for the grid to list the category and lay out its rows. */
    private fun channels(screen: ActivityController<ChannelsPreviewActivity>): List<ChannelsListDataModel> {
        val adapter = grid(screen).adapter as ChannelsAdapter
        waitFor { adapter.itemCount == 4 && grid(screen).childCount == 4 }
        return adapter.snapshot().items
    }

    private fun gridItem(screen: ActivityController<ChannelsPreviewActivity>, position: Int) =
        grid(screen).layoutManager!!.findViewByPosition(position)!!

    private fun text(screen: ActivityController<ChannelsPreviewActivity>, id: Int) =
        screen.get().findViewById<TextView>(id)!!.text.toString()

    private fun playing(screen: ActivityController<ChannelsPreviewActivity>) =
        screen.get().findViewById<PlayerView>(R.id.tvPlayerView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    /** Runs the main looper (and its clock) until the condition holds, while the server's answers come in. */
    private fun waitFor(condition: () -> Boolean) = AuthTestSupport.waitFor(Duration.ofMillis(50), condition)
}
