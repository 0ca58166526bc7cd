/*
 * Covers e-mail sign-in on NewAuthActivity. signIn() opens the e-mail form from the left panel,
 * fills both fields and clicks sign-in, and each test then checks whether the activity finishes
 * with the result code and authStatus. Empty fields are refused on the form, which sets an error
 * on the field and does not finish. The full account instead brings up the sessions dialog, whose
 * removal confirmation is a child fragment of it. Once removal is confirmed, sign-in runs again
 * and succeeds.
 */
package uz.i_tv.player.tv.ui.new_auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import uz.i_tv.player.tv.ui.auth.sessions.SessionsDF
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.resultOf
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.session.ConfirmRemoveSessionBD

/** J4: e-mail sign-in from the phone screen's e-mail entry; the session limit (409) and removing a session. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SignInViaEmailTest {

    @Before
    fun setUp() = AuthTestSupport.reset()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun emailAndPasswordSignIn() {
        val activity = signIn("demo@example.com", "demo1234")
        waitFor { activity.isFinishing }
        assertEquals(-1001, resultOf(activity))
        assertTrue(prefs.authStatus)
    }

    @Test
    fun emptyEmailIsRefused() {
        val activity = signIn("", "demo1234")
        // No wait is needed, because the empty e-mail is refused on the click itself and the error
        // is already set.
        assertTrue(activity.findViewById<EditText>(R.id.etEmail)!!.error != null)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun forgotPasswordOpensItsDialog() {
        // The empty password leaves an error on its field, which is checked after the
        // forgot-password dialog has appeared.
        val activity = signIn("demo@example.com", "")
        activity.findViewById<View>(R.id.btnForgotPassword)!!.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ForgotPasswordDialog")?.view != null }
        assertTrue(activity.findViewById<EditText>(R.id.etPassword)!!.error != null)
    }

    @Test
    fun sessionLimitDialogRemovesASessionAndSignInGoesOn() {
        // This account already has three devices: a new one gets 409 with the sessions list.
        val activity = signIn("full@example.com", "full1234")
        waitFor { activity.supportFragmentManager.findFragmentByTag("SessionsDF")?.view != null }
        val sessions = activity.supportFragmentManager.findFragmentByTag("SessionsDF") as SessionsDF
        val list = sessions.requireView().findViewById<RecyclerView>(R.id.itemList)!!
        // Waits for all three sessions in the adapter and at least one laid-out row, since
        // getChildAt(0) needs a view.
        waitFor { list.adapter?.itemCount == 3 && list.childCount > 0 }
        assertFalse(prefs.authStatus)

        list.getChildAt(0).performClick()
        waitFor { sessions.childFragmentManager.findFragmentByTag("ConfirmRemoveSessionBD")?.view != null }
        // The confirm sheet lives in the sessions dialog's child fragment manager. Its
        // secondaryButton confirms the removal, as the activity then finishes.
        val confirm = sessions.childFragmentManager.findFragmentByTag("ConfirmRemoveSessionBD") as ConfirmRemoveSessionBD
        confirm.requireView().findViewById<View>(R.id.secondaryButton)!!.performClick()

        // Removing the session re-runs the sign-in, which now fits within the limit.
        waitFor { activity.isFinishing }
        assertEquals(-1001, resultOf(activity))
        assertTrue(prefs.authStatus)
    }

    /**
     * Returns right after the click without waiting, so each caller decides what to wait for.
     */
    private fun signIn(email: String, password: String): FragmentActivity {
        val activity = Robolectric.buildActivity(NewAuthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.leftPanel)!!.performClick()
        waitFor { activity.findViewById<View>(R.id.etEmail) != null }
        activity.findViewById<EditText>(R.id.etEmail)!!.setText(email)
        activity.findViewById<EditText>(R.id.etPassword)!!.setText(password)
        activity.findViewById<View>(R.id.btnSignIn)!!.performClick()
        return activity
    }
}
