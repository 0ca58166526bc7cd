/*
 * Drives the account tab of the profile hub under Robolectric. Each test opens the hub already
 * signed in through ProfileTestSupport and reads the page added under the tag
 * AccountDetailsScreen. One test checks the shown account fields, confirms sign-out in the
 * ConfirmLogoutBD dialog, then replays the old token against the server directly. The other types
 * a new phone number on the dialog's digit keys and confirms it with the code that lastCodeTo
 * reports for that number.
 */
package uz.i_tv.player.tv.ui.page_profile.account_detail

import android.view.View
import android.widget.TextView
import com.santalu.maskara.widget.MaskEditText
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
import org.robolectric.shadows.ShadowToast
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.lastCodeTo
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_home.HomeActivity3
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 account tab: the stand-in's account is shown; signing out ends the session and clears the tokens; the phone changes with an SMS code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class AccountDetailsTest {

    /**
     * Koin's global context outlives a single Robolectric test, so it is stopped here; otherwise
     * GlobalContext would still hold this test's instances when the next test starts.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun showsTheAccountAndSignsOut() {
        val activity = ProfileTestSupport.openSignedIn()
        // The token is read before sign-out so it can be replayed against the server afterwards.
        val token = prefs.getAccessToken()
        // The account data arrives asynchronously, so the test waits for titleText to be filled;
        // reading it earlier would see empty text.
        waitFor { ProfileTestSupport.page(activity, "AccountDetailsScreen")?.view?.findViewById<TextView>(R.id.titleText)?.text?.isNotEmpty() == true }
        val page = ProfileTestSupport.page(activity, "AccountDetailsScreen")!!
        // titleText joins the e-mail and the phone with a separator, subtitleText holds the name,
        // and ratingText holds the account id.
        assertEquals("demo@example.com   \u25cf   998901234567", page.requireView().findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertEquals("Demo User", page.requireView().findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        assertEquals("100001", page.requireView().findViewById<TextView>(R.id.ratingText)!!.text.toString())

        page.requireView().findViewById<View>(R.id.logOutBtn)!!.performClick()
        // The confirmation dialog lives in the page's child fragment manager, and its rightButton
        // is the confirming choice.
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmLogoutBD").requireView()
            .findViewById<View>(R.id.rightButton)!!.performClick()

        // authStatus turning false marks the end of sign-out, so the token check and the start of
        // HomeActivity3 are asserted only after it.
        waitFor { !prefs.authStatus }
        assertTrue(prefs.getAccessToken().isNullOrEmpty())
        assertEquals(HomeActivity3::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The stand-in has dropped the session: the old token is refused.
        val code = OkHttpClient().newCall(Request.Builder().url("https://api.media-service.example/v2/user/get-me")
            .header("Authorization", "Bearer $token").build()).execute().use { it.code }
        // A 401 answer shows that the server itself dropped the session, not only the local prefs.
        assertEquals(401, code)
        // The refused request must leave authStatus false.
        assertFalse(prefs.authStatus)
    }

    @Test
    fun changesThePhoneWithTheSmsCode() {
        val activity = ProfileTestSupport.openSignedIn()
        waitFor { ProfileTestSupport.page(activity, "AccountDetailsScreen")?.view?.findViewById<TextView>(R.id.titleText)?.text?.isNotEmpty() == true }
        val page = ProfileTestSupport.page(activity, "AccountDetailsScreen")!!
        page.requireView().findViewById<View>(R.id.changePhoneBtn)!!.performClick()
        val input = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "InputPhoneCredentialBD").requireView()
        val field = input.findViewById<MaskEditText>(R.id.maskedInput)!!
        // The mask starts with one underscore per digit and no digits typed.
        assertEquals("+___ __ ___ __ __", field.text.toString())

        // A short number is refused with the stand-in's message, and the dialog stays.
        "99890".forEach { key(input, it) }
        input.findViewById<View>(DomainR.id.key_done)!!.performClick()
        // The toast text is read from DomainR.id.text in the toast's custom view, so this wait
        // only ends if the toast uses that layout.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(DomainR.id.text)?.text == "Invalid phone number" }

        "1112234".forEach { key(input, it) }
        input.findViewById<View>(DomainR.id.key_backspace)!!.performClick()
        // The seven digits bring the number to twelve digits ending in 34. The backspace removes
        // the 4, and '3' takes its place, which gives the ending 33 and proves that backspace
        // edits the masked input.
        key(input, '3')
        assertEquals("+998 90 111 22 33", field.masked)
        // unMasked drops the plus, the spaces and the placeholders, leaving the twelve digits that
        // are later passed to lastCodeTo.
        assertEquals("998901112233", field.unMasked)
        input.findViewById<View>(DomainR.id.key_done)!!.performClick()

        val confirm = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmPhoneCredentialBD").requireView()
        // No done key is pressed here, so the change is expected to go through on the last code
        // digit alone.
        lastCodeTo("998901112233").forEach { key(confirm, it) }
        // Success shows up as titleText carrying the new number in place of the old one.
        waitFor { page.requireView().findViewById<TextView>(R.id.titleText)!!.text.toString() == "demo@example.com   \u25cf   998901112233" }
    }

    /**
     * Picks the key by index into KEYS. For example, '7' - '0' is 7, which selects
     * DomainR.id.key_7. A non-digit char gives an index outside 0..9 and throws.
     */
    private fun key(dialog: View, digit: Char) =
        dialog.findViewById<View>(R.id.keyboard)!!.findViewById<View>(KEYS[digit - '0'])!!.performClick()

    private companion object {
        // The key ids are listed in digit order, so each position equals its digit.
        val KEYS = intArrayOf(DomainR.id.key_0, DomainR.id.key_1, DomainR.id.key_2, DomainR.id.key_3, DomainR.id.key_4,
            DomainR.id.key_5, DomainR.id.key_6, DomainR.id.key_7, DomainR.id.key_8, DomainR.id.key_9)
    }
}
