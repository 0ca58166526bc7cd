/*
 * Follows the change-password path from the account tab. The button starts ChangePasswordScreen,
 * which the test builds from the recorded intent, fills and submits twice. The first submit, with
 * a seven-character password, must leave the screen open; the second must finish it. Afterwards,
 * direct sign-in calls through NewAuthApi check which password the account now accepts.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.widget.EditText
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.data.api.user.NewAuthApi
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 change password: a too short new password is refused on the screen (never sent); a valid one reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ChangePasswordTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun shortPasswordIsRefusedAndAValidOneIsSaved() {
        val profile = ProfileTestSupport.openSignedIn()
        waitFor { ProfileTestSupport.page(profile, "AccountDetailsScreen")?.view != null }
        ProfileTestSupport.page(profile, "AccountDetailsScreen")!!.requireView().findViewById<View>(R.id.changePasswordBtn)!!.performClick()
        // Robolectric only records started activities, so the intent is taken from the shadow and
        // the screen is built from it by hand.
        val started = org.robolectric.Shadows.shadowOf(profile).nextStartedActivity
        assertEquals(ChangePasswordScreen::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(ChangePasswordScreen::class.java, started).setup().get()

        // The field with the id emailField takes the password the account has before the change,
        // the one signsIn must reject at the end.
        activity.findViewById<EditText>(R.id.emailField)!!.setText("demo1234")
        // Seven characters: the stand-in would take it, the screen asks for eight.
        activity.findViewById<EditText>(R.id.passwordField)!!.setText("pass123")
        activity.findViewById<View>(R.id.saveBtn)!!.performClick()
        // A refusal gives no state to wait for, so the looper runs twenty waitFor rounds before
        // the test checks that the screen is still open.
        repeat(20) { waitFor { true } }
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.passwordField)!!.setText("newpass123")
        activity.findViewById<View>(R.id.saveBtn)!!.performClick()
        waitFor { activity.isFinishing }
        // A sign-in with the new password that succeeds, and one with the old password that fails,
        // show that the change reached the server and not just that the screen closed.
        assertTrue(signsIn("newpass123"))
        assertFalse(signsIn("demo1234"))
    }

    private fun signsIn(password: String) = runBlocking {
        // Takes NewAuthApi from Koin's global container and blocks until the call returns; an
        // empty firebaseToken is passed, and only isSuccessful is kept.
        GlobalContext.get().get<NewAuthApi>().signInWithEmail(email = "demo@example.com", password = password, firebaseToken = "").isSuccessful
    }
}
