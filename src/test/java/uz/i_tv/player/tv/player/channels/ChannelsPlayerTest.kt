/*
 * Opens ChannelsPlayerActivity with channel, module and category 1 extras and advances the main
 * looper until the views show what the repositories serve. The tests cover the next button moving
 * the list selection and the result intent, the guide dialog listing the programmes of the first
 * day, the favourite toggle reaching the server both ways, and the pin button clearing the local
 * pin only after the right code is typed. Expected guide and favourite values are read back
 * through the same Koin repositories the activity uses, while channel titles are fixed in the
 * tests. The helpers read the live activity's views and player.
 */
package uz.i_tv.player.tv.player.channels

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.TimeZone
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
import uz.i_tv.player.data.model.EpgItemsOfDayItem
import uz.i_tv.player.data.model.favourites.IsFavouriteDataModel
import uz.i_tv.player.data.response.ResponseBaseModel
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository
import uz.i_tv.player.tv.player.channels.epg.EPGTimeAdapter
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ResourceIds

/** The full-screen channel player against the stand-in: the channels of the category, next channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ChannelsPlayerTest {

    @Before
    fun setUp() {
        StandIn.ensure()
        // GlobalContext.get() throws unless Koin is already running, so this line must come after
        // StandIn.ensure().
        GlobalContext.get().get<SharedPreferenceUtils>().setDevice("channels-player-test-device")
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nextButtonPlaysTheNextChannelOfTheCategory() {
        val player = start(channelId = 1)
        // Waiting for the four channels as well ensures the adapter is filled before the next
        // button is pressed.
        waitFor { text(player, R.id.titleText) == "Capital 24" && channelList(player).adapter!!.itemCount == 4 }
        // Only the path's ending is checked, so the host of the stream URL does not matter.
        assertTrue(playing(player).endsWith("/static/hls/live.m3u8"))

        player.get().findViewById<View>(R.id.nextButton)!!.performClick()
        waitFor { text(player, R.id.titleText) == "Cinema One" }
        // After one press of next, the selection is at index 1.
        assertEquals(1, (channelList(player).adapter as ChannelsAdapter).findSelectedPosition())
        // resultIntent is what the activity passed to setResult; -1 means the channelPosition
        // extra is missing.
        assertEquals(1, shadowOf(player.get()).resultIntent.getIntExtra("channelPosition", -1))
    }

    @Test
    fun guideShowsTheProgrammesOfTheChosenDay() {
        val player = start(channelId = 1)
        waitFor { text(player, R.id.titleText) == "Capital 24" }
        player.get().findViewById<View>(R.id.epgButton)!!.performClick()
        val guide = ContentTestSupport.waitForDialog({ player.get().supportFragmentManager }, "EPGDateBD").requireView()
        val days = guide.findViewById<RadioGroup>(R.id.epgRG)!!
        // Three day buttons are expected, the first being yesterday's.
        waitFor { days.childCount == 3 }
        // The first day is yesterday's.
        (days.getChildAt(0) as RadioButton).isChecked = true
        val repository = GlobalContext.get().get<TVPlayerRepository>()
        // rawOffset is in milliseconds, and integer division keeps whole hours only: UTC+5 gives
        // 18_000_000 / 3_600_000 = 5, that is 18000 s, and UTC+5:30 gives the same 18000.
        val offset = TimeZone.getDefault().rawOffset / 3_600_000 * 3600
        // The first guide day's timestamp matches the first radio button checked above; the cast
        // throws if the call did not succeed.
        val dayStart = (result { repository.getGuideDays(1, offset) } as Result.Success).data[0].timestamp
        val expected = (result { repository.getEpgItemsOfDay(1, offset, dayStart) } as Result.Success).data.map { it.guideId }
        // An empty list would let the comparison below pass trivially.
        assertTrue(expected.isNotEmpty())
        val list = guide.findViewById<RecyclerView>(R.id.optionList)!!
        // The comparison is of ordered lists, so the programmes must also appear in the
        // repository's order.
        waitFor { (list.adapter as EPGTimeAdapter).currentList.map(EpgItemsOfDayItem::guideId) == expected }
    }

    @Test
    fun favouriteOnAndOffReachTheStandIn() {
        ContentTestSupport.signIn()
        val player = start(channelId = 2)
        waitFor { text(player, R.id.titleText) == "Cinema One" }
        val favourite = player.get().findViewById<TextView>(R.id.favoriteButton)!!
        // Maps a favourite state to the button text the test expects for it.
        val label = { on: Boolean -> player.get().getString(if (on) uz.i_tv.player.domain.R.string.tv_in_favourites else uz.i_tv.player.domain.R.string.tv_to_favourites) }
        // The server's current state is read first because it persists across tests, so the test
        // toggles away from it and back, whatever it is.
        val before = isFavourite(2)
        waitFor { favourite.text == label(before) }
        favourite.performClick()
        // Both the server and the button label must show the new state.
        waitFor { isFavourite(2) == !before && favourite.text == label(!before) }
        favourite.performClick()
        waitFor { isFavourite(2) == before && favourite.text == label(before) }
    }

    @Test
    fun pinButtonDisablesTheLocalPinOnlyAfterThePinIsEntered() {
        val prefs = GlobalContext.get().get<SharedPreferenceUtils>()
        // Pin and flag are stored before the activity starts, so the player sees an active local
        // pin from the start.
        prefs.localPinCode = "2580"
        prefs.localPinCodeActivited = true
        val player = start(channelId = 1)
        waitFor { text(player, R.id.titleText) == "Capital 24" }
        player.get().findViewById<View>(R.id.pinButton)!!.performClick()
        val entry = ContentTestSupport.waitForDialog({ player.get().supportFragmentManager }, "SetPinCodeBD").requireView()
            .requireViewById<EditText>(ResourceIds.pinView)
        // Opening the entry dialog alone leaves the stored pin unchanged.
        assertEquals("2580", prefs.localPinCode)

        // No confirm button is pressed; the stored pin must clear on the entered text alone.
        entry.setText("2580")
        waitFor { prefs.localPinCode == null && !prefs.localPinCodeActivited }
    }

    /**
     * The reply must be a Result.Success wrapping a ResponseBaseModel whose data is an
     * IsFavouriteDataModel; any other shape throws ClassCastException.
     */
    private fun isFavourite(channelId: Int) =
        ((result { GlobalContext.get().get<TVPlayerRepository>().isFavoriteChannel(1, channelId) } as Result.Success).data as ResponseBaseModel<*>)
            .data.let { it as IsFavouriteDataModel }.favoriteStatus

    private fun start(channelId: Int): ActivityController<ChannelsPlayerActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChannelsPlayerActivity::class.java)
            .putExtra("channel_id", channelId)
            .putExtra("module_id", 1)
            .putExtra("category_id", 1)
        // setup() takes the activity through to visible, and returning the controller keeps later
        // lifecycle steps possible.
        return Robolectric.buildActivity(ChannelsPlayerActivity::class.java, intent).setup()
    }

    private fun channelList(player: ActivityController<ChannelsPlayerActivity>) =
        player.get().findViewById<RecyclerView>(R.id.channelList)!!

    private fun text(player: ActivityController<ChannelsPlayerActivity>, id: Int) =
        player.get().findViewById<TextView>(id)!!.text.toString()

    /**
     * Each !! throws until the player and its media item exist, so call this only after waiting
     * for the channel to load.
     */
    private fun playing(player: ActivityController<ChannelsPlayerActivity>) =
        player.get().findViewById<PlayerView>(R.id.playerView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    /** Runs the main looper (and its clock) until the condition holds, while the server's answers come in. */
    private fun waitFor(condition: () -> Boolean) = AuthTestSupport.waitFor(Duration.ofMillis(50), condition)
}
