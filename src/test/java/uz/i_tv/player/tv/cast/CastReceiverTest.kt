/*
 * Checks the Cast receiver wiring the app declares. The manifest's meta-data must name
 * CastReceiverOptionsProvider under the key the Cast TV library reads. That class must be
 * creatable by reflection through a no-argument constructor and yield version code 1 and the
 * expected status text. Sender connect and disconnect events on CastReceiverContext must surface
 * as toasts.
 */
package uz.i_tv.player.tv.cast

import android.content.pm.PackageManager
import com.google.android.gms.cast.tv.CastReceiverContext
import com.google.android.gms.cast.tv.ReceiverOptionsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The Cast receiver as App and the manifest set it up (the Cast TV library is a stand-in). */
@RunWith(RobolectricTestRunner::class)
class CastReceiverTest {

    /**
     * A getter, so the application is looked up again on each use rather than captured when the
     * test class is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** App starts Koin for each test; the next test starts it again. */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun manifestOptionsProviderGivesReceiverOptions() {
        // Without GET_META_DATA the returned ApplicationInfo carries no metaData bundle, and the
        // lookup below would fail.
        val metaData = app.packageManager
            .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        val providerName = metaData.getString(
            "com.google.android.gms.cast.tv.RECEIVER_OPTIONS_PROVIDER_CLASS_NAME"
        )
        assertEquals(CastReceiverOptionsProvider::class.java.name, providerName)

        // Loads the provider by name through its no-argument constructor, which fails if the class
        // has none; the cast below fails if it does not implement ReceiverOptionsProvider.
        val provider = Class.forName(providerName!!).getDeclaredConstructor().newInstance()
        val options = (provider as ReceiverOptionsProvider).getOptions(app)
        assertEquals(1, options.versionCode)
        assertEquals("Example Player", options.statusText)
    }

    @Test
    fun senderConnectAndDisconnectShowToasts() {
        val receiver = CastReceiverContext.getInstance()

        // ShadowToast reports only the most recent toast, so each assertion checks the message
        // produced by the call just before it.
        receiver.connectSender("sender-42")
        assertEquals("Sender connected sender-42", ShadowToast.getTextOfLatestToast())

        receiver.disconnectSender("sender-42")
        assertEquals("Sender disconnected sender-42", ShadowToast.getTextOfLatestToast())
    }
}
