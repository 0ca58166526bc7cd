/*
 * Signs the TV in through the code screen. The footer opens the code view, and the code shown is
 * confirmed for a phone number through the server's debug call. The screen's own polling then
 * finishes the activity. reset runs before the test, so the server state is fresh.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor

/** J2: the TV shows a code; once the phone side confirms it, the polling signs the TV in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SignInViaCodeTest {

    @Before
    fun setUp() = AuthTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun codeConfirmedOnThePhoneSignsTheTvIn() {
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.footerPanel)!!.performClick()
        // The code is six characters long once it has arrived, and authStatus must still be false
        // before it is confirmed.
        waitFor { activity.findViewById<TextView>(R.id.codeText)?.text?.length == 6 }
        assertTrue(prefs.authStatus.not())

        // The app learns of the confirmation only on its next poll, so the wait that follows runs
        // the looper in 500 ms steps to reach that poll within its limit.
        AuthTestSupport.confirmTvCode(activity.findViewById<TextView>(R.id.codeText)!!.text.toString(), "998901234567")

        // The fragment asks validate-code every 3 s.
        waitFor(Duration.ofMillis(500)) { activity.isFinishing }
        assertEquals(-1001, AuthTestSupport.resultOf(activity))
        assertTrue(prefs.authStatus)
        assertTrue(!prefs.getAccessToken().isNullOrEmpty())
    }
}
