/*
 * Opens SerialsPlayerActivity for a series and episode file id, always after signing in, and
 * checks the result through views, the player and repository reads. The tests cover moving to the
 * next episode, positions saved per episode on leaving, a speed chosen in settings reaching the
 * player's playback parameters, a report being accepted, and a paid episode leading through
 * suggested tariffs and a period to the purchase confirmation dialog. The settings sub-panels are
 * child fragments of SettingsDialogRight, so they are looked up in its childFragmentManager and
 * not the activity's. ContentTestSupport.reset() runs before each test and stopKoin() after it.
 */
package uz.i_tv.player.tv.player.serial

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import uz.i_tv.player.tv.player.settings.SettingsDialogRight
import uz.i_tv.player.tv.ui.suggestion_tariffs.SuggestionTariffsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport

/** An episode of the stand-in's series plays, next moves to the following episode and leaving saves where that one is; a paid one opens the tariffs suggested for it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SerialsPlayerTest {

    @Before
    fun setUp() = ContentTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun nextPlaysTheFollowingEpisode() {
        // As the series screen starts it: series 101 ("Family Bazaar"), season 1, episode 1.
        val screen = open(101, 10111)
        val episode = screen.requireViewById<TextView>(R.id.episodeText)
        // contains is used because the episode text may hold more than the episode name.
        waitFor { episode.text.contains("Opening Day") }
        assertEquals("Family Bazaar", screen.requireViewById<TextView>(R.id.titleText).text.toString())

        // The next button is pressed only after the first episode's title appears, so the switch
        // starts from loaded data.
        screen.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { episode.text.contains("The Spice War") }
    }

    @Test
    fun leavingAfterNextSavesThePositionUnderThePlayingEpisode() {
        val controller = start(101, 10111)
        val screen = controller.get()
        val player = { screen.requireViewById<PlayerView>(R.id.playerView).player!! }
        val episode = screen.requireViewById<TextView>(R.id.episodeText)
        waitFor { episode.text.contains("Opening Day") && player().currentMediaItem != null }
        // seekTo takes milliseconds; 3_000 ms is the 3 s later expected for episode 10111.
        player().seekTo(3_000)

        // Pressing next before leaving means the first episode's position must be stored under
        // 10111 when the switch happens, not at exit.
        screen.requireViewById<View>(R.id.nextButton).performClick()
        waitFor { episode.text.contains("The Spice War") }
        // 6_000 ms on the now-playing episode 10112 becomes the 6 s expected below.
        player().seekTo(6_000)
        controller.pause().stop()

        // Both saves of leaving (pause, then stop) have reached the stand-in.
        val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
        // Both OkHttp dispatcher counts at zero means every save request has completed before the
        // repository reads below.
        waitFor { calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 }
        assertEquals(6L, savedSeconds(10112))
        assertEquals(3L, savedSeconds(10111))
        // Destroyed only after the checks, so the saves on pause and stop are the only ones being
        // tested.
        controller.destroy()
    }

    @Test
    fun chosenSpeedReachesThePlayer() {
        val screen = open(101, 10111)
        val settings = openSettings(screen)
        settings.requireView().requireViewById<View>(R.id.speedBtn).performClick()
        val speeds = ContentTestSupport.waitForDialog({ settings.childFragmentManager }, "SpeedDialogRight").requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all eight speed rows are attached as child views.
        waitFor { speeds.childCount == 8 }
        // Index 5 of the eight rows is the 1.5x entry the next line checks for.
        speeds.getChildAt(5).performClick() // 1.5x
        // The exact float comparison holds because 1.5 is exactly representable.
        waitFor { screen.requireViewById<PlayerView>(R.id.playerView).player!!.playbackParameters.speed == 1.5f }
    }

    @Test
    fun reportReachesTheStandIn() {
        val screen = open(101, 10111)
        val settings = openSettings(screen)
        settings.requireView().requireViewById<View>(R.id.layoutMain).performClick()
        val report = ContentTestSupport.waitForDialog({ settings.childFragmentManager }, "ReportDialogRight")
        val reasons = report.requireView().requireViewById<RecyclerView>(R.id.verticalGrid)
        waitFor { reasons.childCount > 0 }
        // Picks the first reason, whatever the server listed.
        reasons.getChildAt(0).performClick()
        // The panel closes only when the stand-in accepts the report.
        waitFor { settings.childFragmentManager.findFragmentByTag("ReportDialogRight") == null }
    }

    @Test
    fun paidEpisodeOpensTheTariffs() {
        // Series 102 ("Harbour Lights") has one free episode; its second is paid.
        val screen = open(102, 10212)
        // The container becomes visible once the screen has found the file to be paid.
        waitFor { screen.requireViewById<View>(R.id.buySubsContainer).visibility == View.VISIBLE }
        screen.requireViewById<View>(R.id.buySubsButton).performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(SuggestionTariffsActivity::class.java.name, opened.component!!.className)
        // The tariffs screen receives the episode's file id, not the series id.
        assertEquals(10212, opened.getIntExtra("file_id", -1))

        // The tariffs the stand-in suggests for it, then a period: the purchase is to be confirmed.
        val tariffs = Robolectric.buildActivity(SuggestionTariffsActivity::class.java, opened).setup().get()
        // Fetches the suggestions JSON for payment module 2, the same module the player intent
        // carries, so the counts must match.
        val suggested = ProfileMoneyTestSupport.standIn("user/subscriptions/get-suggestions?paymentModuleId=2")
            .asJsonObject.getAsJsonArray("recommendedSubscriptions")
        val list = tariffs.requireViewById<RecyclerView>(R.id.resultList)
        waitFor { list.childCount == suggested.size() }
        // The first card's channelDate view shows the first suggestion's description.
        assertEquals(suggested[0].asJsonObject["subscriptionDescription"].asString,
            list.getChildAt(0).requireViewById<TextView>(R.id.channelDate).text.toString())
        list.getChildAt(0).performClick()
        val periods = ContentTestSupport.waitForDialog({ tariffs.supportFragmentManager }, "SelectTariffPeriodBD")
            .requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { periods.childCount > 0 }
        periods.getChildAt(0).performClick()
        // The test ends once the confirmation dialog appears; it does not confirm a purchase.
        ContentTestSupport.waitForDialog({ tariffs.supportFragmentManager }, "ConfirmBuyDialog")
    }

    /**
     * Drops the controller, for tests that never drive the lifecycle further.
     */
    private fun open(movieId: Int, fileId: Int): SerialsPlayerActivity = start(movieId, fileId).get()

    private fun start(movieId: Int, fileId: Int): ActivityController<SerialsPlayerActivity> {
        // Signing in here puts every screen opened by the tests behind a session.
        ContentTestSupport.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), SerialsPlayerActivity::class.java)
            .putExtra("movie_id", movieId).putExtra("file_id", fileId).putExtra("payment_module_id", 2)
        return Robolectric.buildActivity(SerialsPlayerActivity::class.java, intent).setup()
    }

    /** Where the stand-in's history has the episode [fileId] of series 101. */
    private fun savedSeconds(fileId: Int): Long? = (ContentTestSupport.result {
        // Reads the saved position through the same repository call with the "dash" argument;
        // lastPosition may be null.
        GlobalContext.get().get<MoviePlayerRepository>().getVideoFile(101, fileId, "dash")
    } as Result.Success).data.lastPosition

    private fun openSettings(screen: SerialsPlayerActivity): SettingsDialogRight {
        // Waits for a loaded media item before opening settings.
        waitFor { screen.requireViewById<PlayerView>(R.id.playerView).player?.currentMediaItem != null }
        screen.requireViewById<View>(R.id.settingsButton).performClick()
        // The cast throws if the fragment under that tag is of another type.
        return ContentTestSupport.waitForDialog({ screen.supportFragmentManager }, "SettingsDialogRight") as SettingsDialogRight
    }
}
