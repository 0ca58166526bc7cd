/*
 * Drives the app's launch path under Robolectric at a 960x540 landscape configuration with native
 * graphics, so views are actually drawn. One test lets the splash run with the network online and
 * checks that it starts HomeActivity3, then builds that activity from the very intent the splash
 * fired. The other reports Wi-Fi as disconnected and checks that the retry button opens Wi-Fi
 * settings. Each test calls StandIn.ensure() first and stopKoin() afterwards, so the next test can
 * start Koin again. Screens are saved as PNGs under target/screenshots, and a file of the same
 * name is overwritten.
 */
package uz.i_tv.player.tv

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import uz.i_tv.player.StandIn
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The program's start (job J0): App → SplashActivity → HomeActivity3 against the stand-in server.
 * `mvn test -Dtest=StartTest` is also the README's start command: it leaves a PNG of each screen
 * it reaches in target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Before
    fun standIn() = StandIn.ensure()

    @After
    fun tearDown() {
        // Koin keeps one global context, so a test that does not stop it leaves the next test's
        // start facing an already running instance.
        stopKoin()
    }

    @Test
    fun splashOpensHomeWhenOnline() {
        // setup() runs create, start, resume and visible, so the decor view is laid out before the
        // first screenshot.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screenshot(splash, "splash")
        // Advances the paused main looper's clock by 2.5 s and runs every task posted within that
        // window; the splash must have started its next activity by then.
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)

        // nextStartedActivity is null if nothing was started, and the following line would then
        // fail with an exception instead of an assertion message.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity3::class.java.name, next.component?.className)
        // Building from the captured intent keeps any extras the splash put on it.
        val home = Robolectric.buildActivity(HomeActivity3::class.java, next).setup().get()
        // The screenshot is taken only after the network results have had time to reach the home
        // views.
        waitForServer()
        screenshot(home, "home")
    }

    @Test
    fun offlineShowsRetryThatOpensWifiSettings() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The disconnected Wi-Fi info is installed before the splash is created, so its
        // connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.DISCONNECTED)
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(2500, TimeUnit.MILLISECONDS)

        // requireViewById throws if the layout has no retryButton, which fails the test.
        val retry = splash.requireViewById<View>(R.id.retryButton)
        assertEquals(View.VISIBLE, retry.visibility)
        screenshot(splash, "splash_offline")
        retry.performClick()
        // Only the intent action is compared; any extras or flags are not checked.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(splash).nextStartedActivity.action)
    }

    /** Lets the network calls (OkHttp's own threads) answer and their results reach the views. */
    private fun waitForServer() {
        // 30 rounds of 100 ms give the background threads about 3 s in total, with no early exit;
        // each idle() runs whatever they posted to the main looper.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // createBitmap throws for a zero width or height, which a view that was never laid out
        // would report, so each size is raised to at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the JVM's working directory, and mkdirs does nothing
        // if the directory already exists.
        val dir = File("target/screenshots").apply { mkdirs() }
        // PNG is lossless, so the quality value 100 has no effect; use closes the stream even if
        // compress fails.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
