/*
 * Builds the radio list, clicks its first station, and checks that the recorded intent starts
 * RadioPlayerScreen with radio_id 1. That screen is then built from the captured intent. The test
 * waits for the station title and a three-item banner list, clicks the view with id share_image,
 * and expects the title to move to the next station. keepScreenOn stays set on the badge view
 * before and after the switch. Koin is stopped after each test.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import android.content.Intent
import android.widget.TextView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.clickItem
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.waitFor

/** J15: the stand-in's stations are listed; one plays, and the previous-station button switches station. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class RadiosTest {

    @Before
    fun setUp() = CatalogTestSupport.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun stationPlaysAndSwitches() {
        val list = Robolectric.buildActivity(RadiosActivity::class.java).setup().get()
        val grid = list.findViewById<VerticalGridView>(R.id.gridList)!!
        // Three stations are expected before the first one is clicked by position.
        waitFor { grid.adapter?.itemCount == 3 }

        clickItem(grid, 0)
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(RadioPlayerScreen::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("radio_id", -1))
        val player = Robolectric.buildActivity(RadioPlayerScreen::class.java, intent).setup().get()
        val title = player.findViewById<TextView>(R.id.nameText)!!
        waitFor { title.text.toString() == "Radio Sunrise" }
        // A player is running while the screen is kept on.
        assertTrue(player.findViewById<android.view.View>(R.id.badgeImage)!!.keepScreenOn)

        waitFor { player.findViewById<RecyclerView>(R.id.bannerList)!!.adapter?.itemCount == 3 }
        // The view with id share_image acts as the previous-station button here: after the click
        // the title goes from "Radio Sunrise" to "Jazz Courtyard".
        player.findViewById<android.view.View>(R.id.share_image)!!.performClick()
        waitFor { title.text.toString() == "Jazz Courtyard" }
        // The flag still holds after the switch, so changing station keeps the screen on.
        assertTrue(player.findViewById<android.view.View>(R.id.badgeImage)!!.keepScreenOn)
    }
}
