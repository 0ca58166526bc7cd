/*
 * Signs in the demo account, opens the profile's my-subscriptions tab, and waits for one renewal
 * row showing renewal enabled, with no active subscriptions. Clicking the row opens
 * ChangeSubscriptionStatusBD in the page's child fragment manager. Picking its first option must
 * change the row's label to renewal disabled and store isRenewal false on the server. Koin is
 * stopped after the test.
 */
package uz.i_tv.player.tv.ui.page_profile

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.data.response.Result
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.content.ContentTestSupport.result
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.openTab
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.signInDemo
import uz.i_tv.player.tv.ui.page_profile.my_subscription.MySubscriptionsScreen

/** J18: my subscriptions lists the renewal tariffs; turning renewal off reaches the stand-in and the row shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class MySubscriptionsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun renewalOffReachesTheStandIn() {
        signInDemo()
        val activity = openTab(R.id.mySubscriptionsRB)
        // Both lambdas look the views up again on every call, because the page appears only after
        // the tab's debounce and the row may be rebound after the change.
        val list = { activity.findViewById<RecyclerView>(R.id.subscriptionsRv) }
        val renewalLabel = { list()!!.getChildAt(0).requireViewById<TextView>(R.id.fourthLabel).text.toString() }
        // Waits for the list to be shown with exactly one row, since the assertions read child 0.
        waitFor { list()?.isShown == true && list()!!.childCount == 1 }
        // data.json, account 100001: one tariff, renewal on; nothing is active (never paid).
        assertEquals(activity.getString(R.string.auto_renewal_enabled), renewalLabel())
        assertEquals(0, activity.requireViewById<RecyclerView>(R.id.activeSubscriptionsRv).adapter!!.itemCount)

        // The row click opens the status sheet in MySubscriptionsScreen's child fragment manager,
        // which is why the fragment is fetched by its tag.
        list()!!.getChildAt(0).performClick()
        val page = activity.supportFragmentManager.findFragmentByTag("MySubscriptionsScreen") as MySubscriptionsScreen
        // Its first option is the one that turns renewal off, as the label expected below shows.
        ContentTestSupport.waitForDialog({ page.childFragmentManager }, "ChangeSubscriptionStatusBD").requireView()
            .requireViewById<RadioButton>(R.id.first_option).performClick()

        waitFor { renewalLabel() == activity.getString(R.string.auto_renewal_disabled) }
        // Re-reads the renewal tariffs from the repository, so the change is checked on the
        // server's side.
        val stored = (result { GlobalContext.get().get<SubscribeRepository>().getRenewalSubscriptions() } as Result.Success).data
        // single() also asserts there is still exactly one tariff.
        assertFalse(stored.single().isRenewal)
    }
}
