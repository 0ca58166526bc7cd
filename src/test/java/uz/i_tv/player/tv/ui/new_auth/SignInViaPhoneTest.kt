/*
 * Drives phone sign-in on NewAuthActivity by clicking the number keyboard of whichever fragment is
 * current, so digits always reach the screen on show. enterNumber types the number and presses
 * Done. The server then decides the next fragment: the SMS code screen for a new number, or the
 * PIN screen for a known one. Refusals are checked by running the looper for a while and asserting
 * that the fragment did not change and authStatus stayed false.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.lastCodeTo
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.resultOf
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor

/** J3: phone number on the number keyboard, SMS code, then a new PIN (new user) or the PIN (returning user). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SignInViaPhoneTest {

    @Before
    fun setUp() = AuthTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun newNumberSignsInWithTheSmsCodeAndCreatesAPin() {
        val activity = enterNumber("998935550101")
        waitFor { current(activity) is ConfirmSMSFragment }

        typeCode(activity, lastCodeTo("998935550101"))
        waitFor { current(activity) is CreatePINCodeFragment }
        // authStatus is already true on the create-PIN screen, before any PIN is set; the four
        // digits typed next finish the activity.
        assertTrue(prefs.authStatus)

        "2468".forEach { key(activity, it) }
        waitFor { activity.isFinishing }
        assertEquals(-1001, resultOf(activity))
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        val activity = enterNumber("998935550102")
        waitFor { current(activity) is ConfirmSMSFragment }
        // Picks a five-digit code that differs from the one sent: 22222 if the sent code is 11111,
        // otherwise 11111.
        val wrong = if (lastCodeTo("998935550102") == "11111") "22222" else "11111"

        typeCode(activity, wrong)
        // waitFor { true } returns after a single 20 ms looper step, so 20 rounds give the app
        // about 400 ms of looper time to react before the checks.
        repeat(20) { waitFor { true } }
        assertTrue(current(activity) is ConfirmSMSFragment)
        assertFalse(prefs.authStatus)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun returningUserSignsInWithThePin() {
        val activity = enterNumber("998901234567")
        waitFor { current(activity) is ConfirmPINCodeFragment }

        "1234".forEach { key(activity, it) }
        waitFor { activity.isFinishing }
        assertEquals(-1001, resultOf(activity))
        assertTrue(prefs.authStatus)
    }

    @Test
    fun shortNumberIsRefused() {
        // Five digits are too short, so the phone fragment must still be current after the looper
        // has run.
        val activity = enterNumber("99890")
        repeat(20) { waitFor { true } }
        assertTrue(current(activity) is SignInViaPhoneFragment)
        assertFalse(prefs.authStatus)
    }

    private fun enterNumber(number: String): FragmentActivity {
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        waitFor { current(activity) is SignInViaPhoneFragment }
        number.forEach { key(activity, it) }
        activity.findViewById<View>(DomainR.id.key_done)!!.performClick()
        return activity
    }

    /** The code screen's field submits by itself once it holds five digits. */
    private fun typeCode(activity: FragmentActivity, code: String) = code.forEach { key(activity, it) }

    private fun key(activity: FragmentActivity, digit: Char) {
        // The keyboard is looked up in the current fragment on every key, since the phone, code
        // and PIN screens each have their own.
        val keyboard = current(activity)!!.requireView().findViewById<View>(R.id.keyboard)!!
        // digit - '0' turns the char into 0 to 9 to index KEYS. A non-digit char would fall
        // outside the array and throw.
        keyboard.findViewById<View>(KEYS[digit - '0'])!!.performClick()
    }

    /**
     * The newest fragment that is both visible and has a view counts as the current screen.
     */
    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null }

    private companion object {
        /**
         * The key ids come from the domain module's R, listed in order so that KEYS[d] is the key
         * for digit d.
         */
        val KEYS = intArrayOf(DomainR.id.key_0, DomainR.id.key_1, DomainR.id.key_2, DomainR.id.key_3, DomainR.id.key_4,
            DomainR.id.key_5, DomainR.id.key_6, DomainR.id.key_7, DomainR.id.key_8, DomainR.id.key_9)
    }
}
