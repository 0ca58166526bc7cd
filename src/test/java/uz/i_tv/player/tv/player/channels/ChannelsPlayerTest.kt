package uz.i_tv.player.tv.player.channels

import android.content.Intent
import android.os.Looper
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R

/** The full-screen channel player against the stand-in: the channels of the category, next channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ChannelsPlayerTest {

    @Before
    fun setUp() {
        StandIn.ensure()
        GlobalContext.get().get<SharedPreferenceUtils>().setDevice("channels-player-test-device")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nextButtonPlaysTheNextChannelOfTheCategory() {
        val player = start(channelId = 1)
        waitFor { text(player, R.id.titleText) == "Capital 24" && channelList(player).adapter!!.itemCount == 4 }
        assertTrue(playing(player).endsWith("/static/hls/live.m3u8"))

        player.get().findViewById<View>(R.id.nextButton)!!.performClick()
        waitFor { text(player, R.id.titleText) == "Cinema One" }
        assertEquals(1, (channelList(player).adapter as ChannelsAdapter).findSelectedPosition())
        assertEquals(1, shadowOf(player.get()).resultIntent.getIntExtra("channelPosition", -1))
    }

    private fun start(channelId: Int): ActivityController<ChannelsPlayerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsPlayerActivity::class.java)
            .putExtra("channel_id", channelId)
            .putExtra("module_id", 1)
            .putExtra("category_id", 1)
        return Robolectric.buildActivity(ChannelsPlayerActivity::class.java, intent).setup()
    }

    private fun channelList(player: ActivityController<ChannelsPlayerActivity>) =
        player.get().findViewById<RecyclerView>(R.id.channelList)!!

    private fun text(player: ActivityController<ChannelsPlayerActivity>, id: Int) =
        player.get().findViewById<TextView>(id)!!.text.toString()

    private fun playing(player: ActivityController<ChannelsPlayerActivity>) =
        player.get().findViewById<PlayerView>(R.id.playerView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    /** Runs the main looper (and its clock) until the condition holds, while the server's answers come in. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
