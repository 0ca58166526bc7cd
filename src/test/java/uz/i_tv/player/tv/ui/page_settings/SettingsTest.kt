/*
 * Opens SettingsActivity for each check and follows its cards. Language and font size open their
 * own screens, built from the recorded intent, while the stream standard and the PIN code use
 * dialogs in the activity's fragment manager. Each test reads the outcome back from
 * SharedPreferenceUtils and, where it applies, from a screen or the configuration. idle() advances
 * the main looper by half a second after clicks, so posted work and dialog transactions finish
 * before the assertions run.
 */
package uz.i_tv.player.tv.ui.page_settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zeugmasolutions.localehelper.LocaleHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.domain.shared_preference.SharedPreferenceUtils
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_home.HomeActivity3

/** J21: settings from home: language, font size, stream standard, the parental PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SettingsTest {

    private val prefs get() = GlobalContext.get().get<SharedPreferenceUtils>()

    @Before
    fun setUp() = StandIn.ensure()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun languageIsSavedAndHomeRestartsInIt() {
        val settings = settings()
        settings.requireViewById<View>(R.id.cardLanguage).performClick()
        val screen = Robolectric.buildActivity(ChangeLangScreen::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.requireViewById<RecyclerView>(ResourceIds.recyclerView)
        // All three language rows are awaited before one is taken by index.
        waitFor { list.childCount == 3 }
        list.getChildAt(2).performClick() // English
        idle()

        assertEquals("en", prefs.language)
        // LocaleHelper must report the new language for the application context too, not only in
        // the preference.
        assertEquals("en", LocaleHelper.getLocale(RuntimeEnvironment.getApplication()).language)
        screen.onBackPressed()
        // Leaving the language screen restarts home so it shows the new language.
        assertEquals(HomeActivity3::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun fontSizeIsSavedAndApplied() {
        val settings = settings()
        settings.requireViewById<View>(R.id.cardFontSize).performClick()
        val screen = Robolectric.buildActivity(ChangeFontSizeScreen::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.requireViewById<RecyclerView>(ResourceIds.list)
        // All four size rows are awaited before the last one is taken by index.
        waitFor { list.childCount == 4 }
        list.getChildAt(3).performClick() // 1.2

        assertEquals(1.2f, prefs.fontSize.scale)
        // Choosing a size restarts home right away, without a back press.
        assertEquals(HomeActivity3::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A freshly built settings activity picks up the saved scale as its configuration's
        // fontScale.
        assertEquals(1.2f, settings().resources.configuration.fontScale)
    }

    @Test
    fun streamStandardIsSaved() {
        val settings = settings()
        settings.requireViewById<View>(R.id.cardStreamType).performClick()
        // The dialog is added through a fragment transaction, so the looper is idled before the
        // lookup.
        idle()
        ContentTestSupport.waitForDialog({ settings.supportFragmentManager }, "ChangeStandartOfStream").requireView()
            .requireViewById<View>(R.id.firstRadio).performClick() // DASH
        idle()

        assertEquals("dash", prefs.streamType)
        // menu_text_six shows the chosen standard in upper case, while the preference keeps it in
        // lower case.
        assertEquals("DASH", settings.requireViewById<TextView>(ResourceIds.menu_text_six).text.toString())
    }

    @Test
    fun pinIsSetAndOnlyTheRightPinDisablesIt() {
        prefs.saveTokens("at_local", "rt_local", Long.MAX_VALUE / 2000, 1) // the PIN menu is for signed-in users; it is local
        // Clearing the stored PIN makes the first click offer to set a PIN instead of asking for
        // one.
        prefs.localPinCode = null
        prefs.localPinCodeActivited = false

        var settings = settings()
        settings.requireViewById<View>(R.id.cardPinCode).performClick()
        idle()
        val sheet = ContentTestSupport.waitForDialog({ settings.supportFragmentManager }, "SetPicCodeBD").requireView()
        // A code shortened after it was whole can't be confirmed.
        sheet.requireViewById<EditText>(R.id.inputCode).setText("1234")
        sheet.requireViewById<EditText>(R.id.inputCode).setText("123")
        // Once a whole code has been typed and then shortened to three digits, confirmButton must
        // be disabled.
        assertFalse(sheet.requireViewById<View>(R.id.confirmButton).isEnabled)
        sheet.requireViewById<EditText>(R.id.inputCode).setText("2580")
        ContentTestSupport.waitForDialog({ settings.supportFragmentManager }, "SetPicCodeBD").requireView()
            .requireViewById<View>(R.id.confirmButton).performClick()
        idle()
        assertEquals("2580", prefs.localPinCode)
        // Confirming both stores the code and marks it active.
        assertTrue(prefs.localPinCodeActivited)

        // A new activity reads the now active PIN, so the card opens the entry sheet SetPinCodeBD
        // instead of the setup sheet.
        settings = settings()
        settings.requireViewById<View>(R.id.cardPinCode).performClick()
        idle()
        val entry = ContentTestSupport.waitForDialog({ settings.supportFragmentManager }, "SetPinCodeBD").requireView()
            .requireViewById<EditText>(ResourceIds.pinView)
        entry.setText("1111")
        idle()
        // A wrong PIN must not open PinCodeManager.
        assertNull(settings.supportFragmentManager.findFragmentByTag("PinCodeManager"))

        entry.setText("2580")
        idle()
        ContentTestSupport.waitForDialog({ settings.supportFragmentManager }, "PinCodeManager").requireView()
            .requireViewById<View>(R.id.cancelButton).performClick() // disable
        idle()
        assertFalse(prefs.localPinCodeActivited)
        // Turning the PIN off also removes the stored code.
        assertNull(prefs.localPinCode)
    }

    private fun settings(): FragmentActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * idleFor runs every main-looper task that falls due within 500 ms of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}
