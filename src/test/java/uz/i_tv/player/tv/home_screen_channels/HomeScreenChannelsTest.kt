/*
 * Checks that the TV initialize-programs broadcast publishes the home-screen channel and its
 * preview programs, and that repeating it adds nothing. A plain Application is configured here, so
 * the setup does by hand what the app would otherwise do: it starts Koin with the api and
 * repository modules, registers FakeTvProvider as the TV provider and initializes WorkManager.
 * initializePrograms fires the broadcast and polls until a new run of the tagged worker has
 * finished, and rows reads chosen columns back as strings. The test runs the broadcast twice and
 * expects one preview channel and the same four programs both times.
 */
package uz.i_tv.player.tv.home_screen_channels

import android.app.Application
import android.content.Intent
import android.media.tv.TvContract
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.domain.di.CoreModule

/**
 * The INITIALIZE_PROGRAMS broadcast reaches the manifest's receiver, whose worker publishes the
 * default channel and the stand-in server's popular TV channels into the TV provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenChannelsTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandIn.ensure()
        startKoin {
            androidContext(app)
            modules(CoreModule.apiModule, CoreModule.repositoryModule)
        }
        // Registered before any work runs, so every TvContract URI resolves to this in-memory
        // instance, whose data lasts only for this test.
        Robolectric.setupContentProvider(FakeTvProvider::class.java, TvContract.AUTHORITY)
        // Robolectric runs no androidx.startup initializer, and it names no process, which
        // WorkManager would take for a secondary one (where it runs no work).
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun initializeProgramsPublishesDefaultChannelOnce() {
        initializePrograms()
        // Rows come back as strings, which works for the type column because TYPE_PREVIEW is
        // itself a String constant.
        val channels = rows(TvContract.Channels.CONTENT_URI, TvContract.Channels._ID, TvContract.Channels.COLUMN_TYPE)
        assertEquals(1, channels.size)
        assertEquals(TvContract.Channels.TYPE_PREVIEW, channels[0][1])
        // channels[0][0] is the _id string the provider assigned; the built URI carries it as the
        // channel query parameter the provider filters on.
        val programs = TvContract.buildPreviewProgramsUriForChannel(channels[0][0]!!.toLong())
        // Pairs of internal provider id and title, in the order the worker inserted them, since
        // the provider returns rows in insertion order.
        val popular = listOf(
            listOf("1", "Capital 24"), listOf("2", "Cinema One"),
            listOf("4", "Premium Drama"), listOf("6", "Sport Arena")
        )
        val columns = arrayOf(
            TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID,
            TvContract.PreviewPrograms.COLUMN_TITLE
        )
        assertEquals(popular, rows(programs, *columns))

        // Again: the kept channel is reused, and programs already there are not added twice.
        initializePrograms()
        // One channel row after the second run means the existing channel was found instead of
        // inserted again.
        assertEquals(1, rows(TvContract.Channels.CONTENT_URI, TvContract.Channels._ID).size)
        assertEquals(popular, rows(programs, *columns))
    }

    /** Sends the broadcast and waits until the worker it enqueues has finished. */
    private fun initializePrograms() {
        val workManager = WorkManager.getInstance(app)
        val tag = HomeScreenChannelWorker::class.java.name
        // Counting the tagged runs before sending lets the loop wait for a run this broadcast
        // added, not the one left over from an earlier call.
        val runs = workManager.getWorkInfosByTag(tag).get().size
        // setPackage makes the broadcast explicit to this app, so the receiver declared in the
        // manifest gets it.
        app.sendBroadcast(Intent(TvContract.ACTION_INITIALIZE_PROGRAMS).setPackage(app.packageName))
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Each pass runs pending main-looper tasks, so steps the receiver and WorkManager post
            // to the main thread can proceed.
            shadowOf(Looper.getMainLooper()).idle()
            val work = workManager.getWorkInfosByTag(tag).get()
            // It requires every tagged run to be finished, not just the newest, before checking
            // the outcome.
            if (work.size > runs && work.all { it.state.isFinished }) {
                assertEquals(WorkInfo.State.SUCCEEDED, work.last().state)
                return
            }
            // Fails with IllegalStateException after 20 s and includes the current work list in
            // the message.
            check(System.currentTimeMillis() < deadline) { "the worker did not finish: $work" }
            Thread.sleep(20)
        }
    }

    /**
     * Each row becomes a list of the requested columns' values as strings; use closes the cursor,
     * and a null cursor fails at !!.
     */
    private fun rows(uri: Uri, vararg columns: String): List<List<String?>> =
        app.contentResolver.query(uri, columns, null, null, null)!!.use { cursor ->
            generateSequence { if (cursor.moveToNext()) columns.indices.map(cursor::getString) else null }
                .toList()
        }
}
