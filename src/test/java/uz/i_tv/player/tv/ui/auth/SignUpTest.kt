/*
 * Drives the older sign-up screen end to end under Robolectric. An intent extra opens AuthActivity
 * straight on sign-up, and the test fills the four fields and accepts the terms dialog. It then
 * types the code read back from the server's outbox. AuthTestSupport.reset runs before the test so
 * the server state and device id are known, and stopKoin runs after it so the next test starts a
 * fresh Koin context. Each step uses waitFor to run the main looper until the view the previous
 * step brings up exists.
 */
package uz.i_tv.player.tv.ui.auth

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.lastCodeTo
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor

/** The older flow: e-mail sign-up, the terms dialog, the e-mail's confirmation code, then sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SignUpTest {

    @Before
    fun setUp() = AuthTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signUpConfirmEmailAndSignIn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("start_with_screen", "sign_up")
        // setup() takes the activity through create, start and resume. Its first form only appears
        // once the looper has run, which is why the test waits before touching any field.
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<View>(R.id.firstInput) != null }
        activity.findViewById<EditText>(R.id.secondInput)!!.setText("new.viewer@example.com")
        activity.findViewById<EditText>(R.id.thirdInput)!!.setText("New Viewer")
        activity.findViewById<EditText>(R.id.fourthInput)!!.setText("secret123")
        // The repeated password goes into firstInput last, and IME_ACTION_DONE on that field
        // submits the form; no button is clicked.
        activity.findViewById<EditText>(R.id.firstInput)!!.apply { setText("secret123") }.onEditorAction(EditorInfo.IME_ACTION_DONE)

        waitFor { activity.supportFragmentManager.findFragmentByTag("confirmPolicyDialog")?.view != null }
        // Clicking secondaryButton in the terms dialog leads on to the code screen, as the next
        // wait for etCode shows.
        activity.supportFragmentManager.findFragmentByTag("confirmPolicyDialog")!!.requireView()
            .findViewById<View>(R.id.secondaryButton)!!.performClick()

        waitFor { activity.findViewById<View>(R.id.etCode) != null }
        // lastCodeTo reads the newest code the server sent to this address, so it must run after
        // the sign-up request has produced one.
        activity.findViewById<EditText>(R.id.etCode)!!.apply { setText(lastCodeTo("new.viewer@example.com")) }
            .onEditorAction(EditorInfo.IME_ACTION_DONE)

        // The confirmed address signs in by itself.
        waitFor { activity.isFinishing }
        // The activity must finish with the same result code the other sign-in tests expect, and
        // prefs.authStatus must then be true.
        assertEquals(-1001, AuthTestSupport.resultOf(activity))
        assertTrue(prefs.authStatus)
    }
}
