/*
 * Opens the FAQ tab of the signed-in profile hub and waits for the question list to fill. It
 * checks the first row's text, then clicks the row and reads the answer from the SupportAnswerBD
 * dialog. The compared texts are the server's first question and its answer, so changing that data
 * changes these assertions.
 */
package uz.i_tv.player.tv.ui.page_profile.faq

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
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileTestSupport

/** J18 FAQ tab: the stand-in's questions are listed; a question opens its answer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class SupportTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheQuestionsAndShowsAnAnswer() {
        val activity = ProfileTestSupport.openSignedIn()
        val page = ProfileTestSupport.openTab(activity, R.id.faqRB, "SupportScreen")
        val list = page.requireView().findViewById<RecyclerView>(R.id.listView)!!
        // childCount counts laid-out rows, so it stays zero until the list has data and a layout
        // pass has run.
        waitFor { list.childCount > 0 }
        val first = list.getChildAt(0)
        assertEquals("How do I sign in on the TV?", first.findViewById<TextView>(R.id.singleText)!!.text.toString())

        first.performClick()
        // The click shows the answer dialog in the page's child fragment manager, so the lookup
        // goes there rather than to the activity.
        val answer = ContentTestSupport.waitForDialog({ page.childFragmentManager }, "SupportAnswerBD").requireView()
        assertEquals("Open Sign in, choose Code and confirm the code shown on the screen from your phone.",
            answer.findViewById<TextView>(R.id.titleText)!!.text.toString())
    }
}
