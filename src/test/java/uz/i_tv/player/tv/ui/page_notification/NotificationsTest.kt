/*
 * Opens NotificationsActivity for a freshly reset, signed-in user and expects four notifications,
 * all unread. It clicks the first card, waits for its detail sheet to show that notification's
 * title, and expects the server's unread count to fall to 3. Then it presses the read-all view and
 * waits for the count to reach 0. The unread counts come from HomeRepository, not from the screen.
 */
package uz.i_tv.player.tv.ui.page_notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ResourceIds
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport

/** J17: the list from the stand-in, a detail that marks its notification read, read all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class NotificationsTest {

    @Before
    fun setUp() = StandIn.ensure()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listDetailAndReadAll() {
        // Resets the server state first, so all four notifications start unread whatever earlier
        // tests did.
        AuthTestSupport.reset()
        CatalogTestSupport.signIn()
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val grid = activity.requireViewById<RecyclerView>(ResourceIds.gridView)
        val adapter = grid.adapter as NotificationsAdapter
        waitFor { adapter.itemCount == 4 }
        // After some earlier tests in the same JVM the grid waits for a layout pass the looper doesn't run.
        val spec = View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY)
        // While the grid has no children, the lambda measures and lays it out at 960 by 960 and
        // returns false so waitFor keeps polling. Once children exist, it returns true.
        waitFor { grid.childCount > 0 || grid.run { measure(spec, spec); layout(0, 0, 960, 960); false } }
        assertEquals(4, unread())

        // The first card opens its detail, which the stand-in counts as read.
        val first = adapter.snapshot()[0]!!
        grid.getChildAt(0).performClick()
        waitFor {
            activity.supportFragmentManager.findFragmentByTag("NotificationDetailBD")?.view
                ?.requireViewById<TextView>(R.id.titleText)?.text == first.notificationTitle
        }
        // Opening one detail lowers the server's unread count from 4 to 3.
        assertEquals(3, unread())

        // The view with id gridSecondText acts as read-all; the wait below polls the server until
        // nothing is unread.
        activity.requireViewById<View>(ResourceIds.gridSecondText).performClick()
        waitFor { unread() == 0 }
    }

    /**
     * Asks the repository for the count; the cast fails the test if the call did not succeed.
     */
    private fun unread(): Int =
        (result { GlobalContext.get().get<HomeRepository>().getNotificationCount() } as Result.Success).data.unreadCount
}
