package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.view.View
import android.widget.TextView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 account tab: the stand-in's account is shown; signing out ends the session and clears the tokens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AccountDetailsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheAccountAndSignsOut() {
        val activity = ProfileTestSupport.openSignedIn()
        val token = prefs.getAccessToken()
        waitFor { ProfileTestSupport.page(activity, "AccountDetailsScreen")?.view?.findViewById<TextView>(R.id.titleText)?.text?.isNotEmpty() == true }
        val page = ProfileTestSupport.page(activity, "AccountDetailsScreen")!!
        assertEquals("demo@example.com   \u25cf   998901234567", page.requireView().findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("Demo User", page.requireView().findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        assertEquals("100001", page.requireView().findViewById<TextView>(R.id.ratingText)!!.text.toString())

        page.requireView().findViewById<View>(R.id.logOutBtn)!!.performClick()
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmLogoutBD").requireView()
            .findViewById<View>(R.id.rightButton)!!.performClick()

        waitFor { !prefs.authStatus }
        assertTrue(prefs.getAccessToken().isNullOrEmpty())
        assertEquals(HomeActivity3::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stand-in has dropped the session: the old token is refused.
        val code = OkHttpClient().newCall(Request.Builder().url("https://api.media-service.example/v2/user/get-me")
            .header("Authorization", "Bearer $token").build()).execute().use { it.code }
        assertEquals(401, code)
        assertFalse(prefs.authStatus)
    }
}
