package uz.i_tv.player.tv.ui.page_profile

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uz.i_tv.player.tv.R
import uz.i_tv.player.domain.R as DomainR
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.openTab
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport.signInDemo

/** J18: the payments tab lists the pay services and saved cards; a top-up the stand-in refuses shows its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class PaymentsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsServicesAndCardsAndShowsADeclinedTopUp() {
        signInDemo()
        val activity = openTab(R.id.paymentRB)
        val services = { activity.findViewById<RecyclerView>(R.id.itemList) }
        val cards = { activity.findViewById<RecyclerView>(R.id.shelfGrid) }
        // data.json: three pay services (Click, Payme, Bank card); account 100001 has one card, then the "add a card" tile.
        waitFor { services()?.isShown == true && services()!!.adapter!!.itemCount == 3 && cards()!!.adapter!!.itemCount == 2 }
        waitFor { cards()!!.childCount == 2 }
        assertEquals("8600 **** **** 1234", cards()!!.getChildAt(0).requireViewById<TextView>(R.id.cardImageTitle).text.toString())

        services()!!.getChildAt(0).performClick()
        val sum = ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "enterSumDialog").requireView()
            .requireViewById<EditText>(R.id.searchEdit)
        sum.setText("0")
        sum.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // payments/checkout refuses a sum that is not positive (422); the dialog shows the stand-in's message.
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(DomainR.id.text)?.text == "The amount must be positive" }

        // A second sum gets its one answer, not the first one's again as well.
        val shown = ShadowToast.shownToastCount()
        sum.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { ShadowToast.shownToastCount() > shown }
        repeat(20) { waitFor { true } }
        assertEquals(shown + 1, ShadowToast.shownToastCount())

        // A lone decimal point is no sum: the stand-in refuses it like any other.
        sum.setText(".")
        sum.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { ShadowToast.shownToastCount() == shown + 2 }
    }
}
