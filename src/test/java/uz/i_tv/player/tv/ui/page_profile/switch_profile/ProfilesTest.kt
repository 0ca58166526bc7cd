/*
 * Exercises the profiles tab of the profile hub against the demo account's profile list, which
 * openPage expects to show four tiles. Tests click tiles, type digits on the sheets' keypads and
 * build the screens the tab starts from their recorded intents. Each outcome is checked in prefs
 * and by calling MultiProfileRepository through call, which collects a flow to its last Result.
 * Every test starts from the signed-in, non-kids state set up in setUp.
 */
package uz.i_tv.player.tv.ui.page_profile.switch_profile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.lastCodeTo
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.prefs
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileActivity
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport
import uz.i_tv.player.tv.ui.page_profile.switch_profile.create.CreateKidsProfileScreen
import uz.i_tv.player.tv.ui.page_profile.switch_profile.edit.EditProfileDataScreen

/** J19: the profiles tab of the profile hub, signed in as the demo account ("Demo User" main, "Kids" with PIN 0000). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ProfilesTest {

    /**
     * The repository is resolved from Koin on each use, since every test gets its own container.
     */
    private val repo: MultiProfileRepository get() = GlobalContext.get().get()

    @Before
    fun setUp() {
        // The sign-in state, a fixed FCM token and kids mode off are all set before any screen
        // opens, so the switch test can watch kids mode turn on.
        ProfileMoneyTestSupport.signInDemo()
        prefs.authStatus = true
        prefs.setFcmToken("fcm-test")
        prefs.setKidsMode(false)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun lockedProfileRefusesAWrongPinThenSwitchesAndSavesTheNewTokens() {
        val (_, page) = openPage()
        // Clicking the content layout of tile 1, the locked Kids profile, asks for the PIN instead
        // of switching right away.
        tile(page, 1).findViewById<View>(R.id.itemContentLayout)!!.performClick()
        val sheet = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmProfilePINCode")
        // This token is compared below to show that a wrong PIN keeps it and the right PIN
        // replaces it.
        val before = prefs.getAccessToken()

        keys(sheet, "1111")
        // A wrong PIN leaves nothing to wait for, so twenty looper rounds pass before the checks.
        repeat(20) { waitFor { true } }
        assertFalse(prefs.isKidsMode())
        assertEquals(before, prefs.getAccessToken())

        // Four backspaces clear the wrong digits on the same sheet before the right PIN is typed.
        repeat(4) { sheet.requireView().findViewById<View>(DomainR.id.key_backspace)!!.performClick() }
        keys(sheet, "0000")
        waitFor { prefs.isKidsMode() }
        assertNotEquals(before, prefs.getAccessToken())
        // The repository now reports profile 2 as the current profile.
        assertEquals(2, call { repo.getMyProfileInfo() }.profileId)
    }

    @Test
    fun kidsProfileIsCreatedFromTheAddTile() {
        val (activity, page) = openPage()
        // Tile 2 is the add tile, which starts CreateKidsProfileScreen for a result.
        tile(page, 2).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val create = Robolectric.buildActivity(CreateKidsProfileScreen::class.java, request).setup().get()
        val ages = create.findViewById<RecyclerView>(R.id.epgList)!!
        waitFor { ages.findViewHolderForAdapterPosition(2) != null }
        // Picking position 2 of the age list is enough to create the profile; the last profile
        // must then be named iKids with ageLimit 12.
        ages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor { create.isFinishing }
        assertEquals(-4003, shadowOf(create).resultCode)

        // The result code checked above is handed back to the hub by receiveResult, and the tab is
        // then expected to show one more tile.
        shadowOf(activity).receiveResult(request, -4003, null)
        waitFor { grid(page).adapter!!.itemCount == 5 }
        val made = call { repo.getProfileList() }.data!!.last()
        assertEquals("iKids" to 12, made.name to made.ageLimit)
    }

    @Test
    fun nameIsEditedAndTheProfileDeleted() {
        val (activity, page) = openPage()
        // Clicking the poster image rather than the content layout opens the edit screen instead
        // of the PIN sheet.
        tile(page, 1).findViewById<View>(R.id.channelPosterImage)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(EditProfileDataScreen::class.java, request).setup().get()
        val name = edit.findViewById<TextView>(R.id.directorText)!!
        waitFor { name.text.toString() == "Kids" }

        edit.findViewById<View>(R.id.nameLayout)!!.performClick()
        val sheet = ContentTestSupport.waitForDialog({ edit.supportFragmentManager }, "EditProfileNameBD").requireView()
        sheet.findViewById<View>(DomainR.id.key_2)!!.performClick()
        // Key 2 appends a digit to the current name, so Kids becomes Kids2 once done is pressed.
        sheet.findViewById<View>(DomainR.id.key_done)!!.performClick()
        waitFor { name.text.toString() == "Kids2" }
        assertEquals("Kids2", call { repo.getProfileInfo(2) }.name)

        edit.findViewById<View>(R.id.deleteProfile)!!.performClick()
        waitFor { edit.isFinishing }
        // Deletion finishes the screen with the same code as creation, and afterwards only profile
        // 1 remains.
        assertEquals(-4003, shadowOf(edit).resultCode)
        assertEquals(listOf(1), call { repo.getProfileList() }.data!!.map { it.profileId })
    }

    @Test
    fun forgottenPinIsResetWithTheSmsCodeAndReplaced() {
        val (_, page) = openPage()
        tile(page, 1).findViewById<View>(R.id.itemContentLayout)!!.performClick()
        val confirm = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmProfilePINCode")
        // backButton on the PIN sheet leads into the forgotten-PIN path, whose sheets open in this
        // sheet's own child fragment manager.
        confirm.requireView().findViewById<View>(R.id.backButton)!!.performClick()

        val forgot = ContentTestSupport.waitForDialog({ confirm.childFragmentManager }, "ConfirmForgotProfilePINCodeBD")
        // The code sent to the account's phone is typed on the forgot sheet.
        keys(forgot, lastCodeTo("998901234567"))
        val create = ContentTestSupport.waitForDialog({ confirm.childFragmentManager }, "CreateProfilePINCode")
        keys(create, "5678")
        // Unlike the forgot sheet, the new PIN is only saved when key_done is pressed.
        create.requireView().findViewById<View>(DomainR.id.key_done)!!.performClick()
        // call throws an AssertionError on Result.Error, so runCatching keeps the wait polling
        // until profile 2 accepts the new PIN.
        waitFor { runCatching { call { repo.checkProfilePINByProfileID(2, "5678") } }.isSuccess }
    }

    private fun openPage(): Pair<ProfileActivity, SwitchProfilePage> {
        val activity = ProfileMoneyTestSupport.openTab(R.id.switchProfileRB)
        var page: SwitchProfilePage? = null
        // page is a var set inside the lambda because the fragment may not exist yet on early
        // rounds; the wait also needs the grid to hold four items.
        waitFor {
            page = activity.supportFragmentManager.findFragmentByTag("SwitchProfilePage") as SwitchProfilePage?
            page?.view != null && grid(page!!).adapter!!.itemCount == 4
        }
        return activity to page!!
    }

    private fun grid(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.gridView)!!

    private fun tile(page: Fragment, position: Int): View {
        // A view holder exists only after its position is laid out, so tile waits for it before
        // returning the item view.
        waitFor { grid(page).findViewHolderForAdapterPosition(position) != null }
        return grid(page).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun keys(sheet: Fragment, digits: String) = digits.forEach {
        // The digit indexes KEYS directly, so any non-digit char falls outside 0..9 and throws.
        sheet.requireView().findViewById<View>(R.id.keyboard)!!.findViewById<View>(KEYS[it - '0'])!!.performClick()
    }

    private fun <T> call(block: suspend () -> Flow<Result<T>>): T = runBlocking {
        // last waits for the flow to complete and throws if nothing was emitted. Success yields
        // its data, Error becomes an AssertionError carrying the error's message and throwable,
        // and any other result fails as "no answer".
        when (val result = block().last()) {
            is Result.Success -> result.data
            is Result.Error -> throw AssertionError(result.error.message, result.error.throwable)
            else -> throw AssertionError("no answer")
        }
    }

    private companion object {
        /**
         * The key ids are in digit order, so each index equals its digit.
         */
        val KEYS = intArrayOf(DomainR.id.key_0, DomainR.id.key_1, DomainR.id.key_2, DomainR.id.key_3, DomainR.id.key_4,
            DomainR.id.key_5, DomainR.id.key_6, DomainR.id.key_7, DomainR.id.key_8, DomainR.id.key_9)
    }
}
