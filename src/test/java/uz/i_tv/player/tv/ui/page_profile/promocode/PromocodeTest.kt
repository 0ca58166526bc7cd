/*
 * Activates the same promo code twice on the promo codes tab. Each time it compares the screen's
 * grid with the coupon list fetched through CouponsApi. The account must start with no coupons.
 * The first activation adds one entry to both the grid and the list; the second leaves both at
 * one.
 */
package uz.i_tv.player.tv.ui.page_profile.promocode

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.data.api.user.CouponsApi
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 promo codes tab: a code activates once and is listed; the second time the stand-in refuses it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class PromocodeTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun codeActivatesOnceAndIsRefusedTheSecondTime() {
        val activity = ProfileTestSupport.openSignedIn()
        val page = ProfileTestSupport.openTab(activity, R.id.promoCodeRB, "PromocodeScreen")
        val list = page.requireView().findViewById<RecyclerView>(R.id.gridView)!!
        // With no coupons at the start, the single entry after activation can only come from this
        // test.
        assertEquals(0, coupons().size)

        activate(page.requireView(), "WELCOME")
        // The adapter's itemCount is checked rather than childCount, so the wait does not depend
        // on rows being laid out.
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("WELCOME"), coupons().map { it.code })

        activate(page.requireView(), "WELCOME")
        // A refused code changes nothing the test could wait on, so the looper gets twenty rounds
        // before the counts are read.
        repeat(20) { waitFor { true } }
        assertEquals(1, coupons().size)
        assertEquals(1, list.adapter!!.itemCount)
    }

    /**
     * Types the code into inputField, and pressing searchButton submits it.
     */
    private fun activate(view: View, code: String) {
        view.findViewById<EditText>(R.id.inputField)!!.setText(code)
        view.findViewById<View>(R.id.searchButton)!!.performClick()
    }

    private fun coupons() = runBlocking {
        // Fifty per page is enough for these counts. The !! on body and data makes a failed or
        // empty answer throw here.
        GlobalContext.get().get<CouponsApi>().couponsList(itemsPerPage = 50, page = 1).body()!!.data!!
    }
}
