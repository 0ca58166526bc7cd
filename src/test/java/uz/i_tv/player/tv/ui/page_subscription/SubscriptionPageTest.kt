package uz.i_tv.player.tv.ui.page_subscription

import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import uz.i_tv.player.tv.R
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.lastCodeTo
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileActivity
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.standIn

/** J22: the tariffs tab of the profile hub, a period, the purchase the stand-in's zero balance refuses, and card checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SubscriptionPageTest {

    private lateinit var activity: ProfileActivity

    @Before
    fun setUp() {
        // The tariff cards' logo strips scroll without end; frames then come only as the tests move the clock.
        ShadowChoreographer.setPaused(true)
        ProfileMoneyTestSupport.signInDemo()
        activity = ProfileMoneyTestSupport.openTab(R.id.subscriptionsRB)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheStandInTariffs() {
        val list = standIn("subscriptions/get-list").asJsonObject
        val primary = list.getAsJsonArray("primarySubscriptions")
        val secondary = list.getAsJsonArray("secondarySubscriptions")
        waitFor { primaryList()?.adapter?.itemCount == primary.size() && secondaryList()?.adapter?.itemCount == secondary.size() }
        waitFor { primaryList()!!.childCount > 0 && secondaryList()!!.childCount > 0 }

        assertEquals(primary[0].asJsonObject["subscriptionTitle"].asString, primaryList()!!.getChildAt(0).text(R.id.thirdLabel))
        assertEquals(secondary[0].asJsonObject["subscriptionDescription"].asString, secondaryList()!!.getChildAt(0).text(R.id.channelDate))
    }

    @Test
    fun buyingWithBalanceZeroOffersThePaySystems() {
        val confirm = confirmFor(primary = 0, period = 1)
        // data.json: "Start", second option 90 days.
        assertEquals("Start 90", confirm.requireView().text(R.id.titleText))
        val buy = confirm.requireView().requireViewById<Button>(R.id.favoriteButton)
        // get-me answers balance 0, so the price is short: top up first.
        waitFor { buy.text == activity.getString(DomainR.string.tv_top_up_and_buy) }
        buy.performClick()

        val pay = ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "PaySystemDialog")
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConfirmBuyDialog"))
        val services = pay.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { services.adapter!!.itemCount == standIn("payments/service-payments").asJsonArray.size() }
        // Paying by a service shows the QR code of the fast-pay page the stand-in makes.
        waitFor { services.childCount > 0 }
        services.getChildAt(0).performClick()
        ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "QrCodeDialogScreen")
    }

    @Test
    fun cardCheckoutIsDeclined() {
        val confirm = confirmFor(primary = 0, period = 0)
        val buy = confirm.requireView().requireViewById<Button>(R.id.favoriteButton)
        waitFor { buy.text == activity.getString(DomainR.string.tv_top_up_and_buy) }
        buy.performClick()
        val pay = ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "PaySystemDialog")
        val cards = pay.requireView().requireViewById<RecyclerView>(R.id.myCardsRV)
        // The demo account's saved card, then the "add a card" tile.
        waitFor { cards.childCount == 2 }
        cards.getChildAt(0).performClick()
        ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "confirmDialog").requireView()
            .requireViewById<Button>(R.id.negativeButton).performClick()

        // The card is not trusted: the stand-in sends an SMS code, and confirming it is declined.
        val code = ContentTestSupport.waitForDialog({ pay.childFragmentManager }, "confirmCardCodeDialog").requireView()
            .requireViewById<EditText>(R.id.searchInput)
        code.setText(lastCodeTo("998901234567"))
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { latestToast() == "The payment was declined by the card issuer" }
    }

    private fun page() = activity.supportFragmentManager.findFragmentByTag("SubscriptionPage")

    // The page puts the primary tariffs in secondList and the secondary ones in firstList.
    private fun primaryList() = page()?.view?.requireViewById<RecyclerView>(R.id.secondList)
    private fun secondaryList() = page()?.view?.requireViewById<RecyclerView>(R.id.firstList)

    /** Clicks tariff [primary] of the primary row, then period [period]; returns the confirmation shown. */
    private fun confirmFor(primary: Int, period: Int): DialogFragment {
        waitFor { (primaryList()?.childCount ?: 0) > primary }
        primaryList()!!.getChildAt(primary).performClick()
        val page = page()!!
        val periods = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "SelectTariffPeriodBD").requireView()
            .requireViewById<RecyclerView>(R.id.recyclerView)
        waitFor { periods.childCount > period }
        periods.getChildAt(period).performClick()
        return ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "ConfirmBuyDialog")
    }

    private fun latestToast() =
        ShadowToast.getLatestToast()?.view?.requireViewById<TextView>(DomainR.id.text)?.text?.toString()

    private fun android.view.View.text(id: Int) = requireViewById<TextView>(id).text.toString()
}
