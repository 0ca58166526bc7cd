/*
 * Opens the sessions tab and expects two devices, both in the adapter and on screen. It removes
 * the row that lacks the active marker through the ConfirmRemoveSessionBD dialog. sessionList is
 * read through UserApi before and after, so the server is checked as well as the list. The session
 * that is left must be flagged isCurrent.
 */
package uz.i_tv.player.tv.ui.page_profile.session

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 sessions tab: lists the account's devices; the other device is removed at the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SessionsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheDevicesAndRemovesTheOtherOne() {
        val activity = ProfileTestSupport.openSignedIn()
        val page = ProfileTestSupport.openTab(activity, R.id.sessionsRB, "SessionsScreen")
        val list = page.requireView().findViewById<RecyclerView>(R.id.sessionsRV)!!
        // Both counts are awaited so that getChildAt below finds both rows laid out.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        assertEquals(2, sessions().size)

        // The row of the other device (not the current one) opens the confirmation.
        val other = (0 until list.childCount).map { list.getChildAt(it) }
            .first { !isCurrentRow(it) }
        // first above throws if every row shows the marker, that is, if the list has no other
        // device.
        other.performClick()
        // In this dialog, secondaryButton is the choice that confirms the removal.
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ConfirmRemoveSessionBD").requireView()
            .findViewById<View>(R.id.secondaryButton)!!.performClick()

        waitFor { list.adapter!!.itemCount == 1 }
        val left = sessions()
        assertEquals(1, left.size)
        // isCurrent is nullable, so it is compared with true rather than used as a Boolean.
        assertTrue(left.single().isCurrent == true)
    }

    /** The current device's row shows the active marker (LinearBinding.activeImg). */
    private fun isCurrentRow(row: View) = app.binding.LinearBinding.bind(row).activeImg.visibility == View.VISIBLE

    /**
     * Reads the first ten sessions; the counts in this test stay well below that.
     */
    private fun sessions() = runBlocking {
        GlobalContext.get().get<UserApi>().sessionList(page = 1, itemsPerPage = 10).body()!!.data!!
    }
}
