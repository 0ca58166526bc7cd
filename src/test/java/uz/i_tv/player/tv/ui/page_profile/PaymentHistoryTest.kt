/*
 * Signs in the demo account and opens the profile's payment history tab. It waits until the grid
 * is shown with two rows. It then checks each row's number and title in child order, and the first
 * row's amount text. Koin is stopped after the test.
 */
package uz.i_tv.player.tv.ui.page_profile

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.openTab
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.signInDemo

/** J18: the payment history tab lists the stand-in's payments of the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class PaymentHistoryTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsThePaymentsOfTheAccount() {
        signInDemo()
        val activity = openTab(R.id.paymentsRB)
        // The tab's page appears only after its debounce, so the grid may be missing at first,
        // hence the null-safe lookup.
        waitFor { activity.findViewById<RecyclerView>(R.id.gridView)?.let { it.isShown && it.childCount == 2 } == true }

        val grid = activity.requireViewById<RecyclerView>(R.id.gridView)
        // Rows are read in child order, which is also the order the assertions below expect.
        val rows = (0 until grid.childCount).map { grid.getChildAt(it) }
        // data.json, account 100001: payment 1 "Start, 30 days" (debit), payment 2 "Top-up via Click" (credit).
        assertEquals(listOf("№1", "№2"), rows.map { it.requireViewById<TextView>(R.id.footerText).text.toString() })
        assertEquals(listOf("Start, 30 days", "Top-up via Click"),
            rows.map { it.requireViewById<TextView>(R.id.subheaderText).text.toString() })
        // The amount is shown with a sign and the currency code, e.g. "+29000 UZS".
        assertEquals("+29000 UZS", rows[0].requireViewById<TextView>(R.id.valueText).text.toString())
    }
}
