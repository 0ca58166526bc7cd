/*
 * Opens the catalogue screen as home would, passing module id, type and title extras. Before that,
 * CatalogTestSupport signs a new account in through the TV code. The test first checks the menu.
 * It then compares the paged grid of the chosen catalogue with the same list fetched straight from
 * ContentApi. Finally it checks that clicking the first item starts the details activity for that
 * movie. start() never resets the server; each run gets a fresh account instead.
 */
package uz.i_tv.player.tv.ui.page_catalogue

import android.content.Intent
import android.widget.RadioButton
import androidx.core.view.children
import androidx.leanback.widget.VerticalGridView
import androidx.paging.PagingDataAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.i_tv.player.data.api.ContentApi
import uz.i_tv.player.data.model.content.ContentDataModel
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.MovieDetailActivity
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.clickItem
import uz.i_tv.player.tv.ui.page_catalogue.CatalogTestSupport.waitFor

/** J13: a catalogue opened from home lists the stand-in's movies of its module; opening one shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class CatalogueTest {

    @Before
    fun setUp() {
        CatalogTestSupport.start()
        // signIn uses a random phone number, so each run signs in with a different account and
        // gets its own tokens.
        CatalogTestSupport.signIn()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun catalogueListsTheModulesMoviesAndOpensOne() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), CatalogsActivity::class.java)
            .putExtra("catalogue.moduleId", 2).putExtra("catalogue.moduleType", 2)
            .putExtra("catalogue.moduleTitle", "Video club")
        val activity = Robolectric.buildActivity(CatalogsActivity::class.java, intent).setup().get()
        // The menu lists the stand-in's catalogues; moving onto one (focus checks it) opens its page.
        val menu = activity.findViewById<android.widget.RadioGroup>(R.id.radio_group)!!
        // Menu buttons appear once the catalogues load. Checking the one titled Video club does
        // what moving focus onto it would do, and that opens its page.
        waitFor { menu.children.any { (it as? RadioButton)?.text == "Video club" } }
        (menu.children.first { (it as RadioButton).text == "Video club" } as RadioButton).isChecked = true

        // The grid lookup below needs the ItemCatalogueScreen fragment's view, so the test waits
        // for it and not just for the fragment.
        waitFor { activity.supportFragmentManager.fragments.any { it is ItemCatalogueScreen && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is ItemCatalogueScreen }
        val grid = page.requireView().findViewById<VerticalGridView>(R.id.moviesRv)!!
        @Suppress("UNCHECKED_CAST")
        val adapter = grid.adapter as PagingDataAdapter<ContentDataModel, *>
        // Once the first load is in, itemCount is the number of items loaded so far. The direct
        // call below asks for that many, so both lists cover the same range.
        waitFor { adapter.itemCount > 0 }

        val expected = runBlocking {
            GlobalContext.get().get<ContentApi>().getContentList(2, 1, emptyMap(), 1, adapter.itemCount)
        }.body()!!.data!!.map { it.movieId }
        // snapshot() holds only the loaded items, in order, so the ids must match the direct
        // call's order exactly.
        assertEquals(expected, adapter.snapshot().items.map { it.movieId })
        assertEquals("Video club", page.requireView().findViewById<android.widget.TextView>(R.id.caption)!!.text.toString())

        // clickItem waits for position 0 to be laid out before clicking it.
        clickItem(grid, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, started.component!!.className)
        // The extra must carry the first listed movie id; -1 is only the default for a missing
        // extra.
        assertEquals(expected.first(), started.getIntExtra("movie_id", -1))
        assertTrue(expected.isNotEmpty())
    }
}
