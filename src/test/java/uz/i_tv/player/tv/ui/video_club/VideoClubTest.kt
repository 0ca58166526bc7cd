package uz.i_tv.player.tv.ui.video_club

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.i_tv.player.StandIn
import uz.i_tv.player.data.model.content.RequestContentFilterModel
import uz.i_tv.player.tv.R
import uz.i_tv.player.tv.ui.content.ContentTestSupport
import uz.i_tv.player.tv.ui.new_auth.AuthTestSupport.waitFor
import uz.i_tv.player.tv.ui.page_profile.ProfileMoneyTestSupport

/** J13: the video club lists the module's movies; a genre, a rating sort or a year range chosen in the filter panel reloads the grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class VideoClubTest {

    @Before
    fun setUp() {
        StandIn.ensure()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun listsTheModuleAndAGenreNarrowsIt() {
        val (grid, panel) = openFilters()
        val all = titles("moduleId=2")
        waitFor { shown(grid) == all }
        panel.requireView().findViewById<View>(R.id.subtitleRow)!!.performClick()
        pick(panel, "GenresDialog", "Action")

        val action = titles("moduleId=2&genreId=3")
        assertNotEquals(all, action)
        waitFor { shown(grid) == action }
    }

    @Test
    fun sortAndYearsReloadTheGrid() {
        val (grid, panel) = openFilters()
        panel.requireView().findViewById<View>(R.id.statusRow)!!.performClick()
        pick(panel, "SortByDialog", "KinoPoisk")
        val byKinoPoisk = titles("moduleId=2&rateSort=kinopoisk")
        assertNotEquals(titles("moduleId=2&rateSort=imdb"), byKinoPoisk)
        waitFor { shown(grid) == byKinoPoisk }

        panel.requireView().findViewById<View>(R.id.extraRow)!!.performClick()
        pick(panel, "YearsCollectionDialog", "2020 - 2022")
        val years = titles("moduleId=2&rateSort=kinopoisk&yearFrom=2020&yearTo=2022")
        assertNotEquals(byKinoPoisk, years)
        waitFor { shown(grid) == years }
        assertEquals("2020 - 2022", panel.requireView().findViewById<TextView>(R.id.valueText)!!.text.toString())
    }

    /** The video club as home starts it, its grid filled, and its filter panel open. */
    private fun openFilters(): Pair<RecyclerView, FilterRightDialog> {
        // As home starts it for a selection of the video club module (HomeActivity3 onItemSelectionClick).
        val bundle = Bundle().apply {
            putInt("module_id", 2)
            putInt("selection_id", -1)
            putInt("module_type", 2)
            putString("module_title", "Video club")
            putSerializable("filter", RequestContentFilterModel())
        }
        val intent = Intent().putExtra("bundle", bundle)
        val activity = Robolectric.buildActivity(VideoClubScreen::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.moviesRv)!!
        waitFor { shown(grid).isNotEmpty() }

        activity.findViewById<View>(R.id.filter)!!.performClick()
        val panel = ContentTestSupport.waitForDialog({ activity.supportFragmentManager }, "FilterRightDialog") as FilterRightDialog
        // The first genre of the stand-in's filters shows once they have arrived.
        waitFor { panel.requireView().findViewById<TextView>(R.id.subtitleText)!!.text.isNotEmpty() }
        return grid to panel
    }

    /** Clicks the row labelled [text] in the panel's picker [tag]. */
    private fun pick(panel: FilterRightDialog, tag: String, text: String) {
        val list = ContentTestSupport.waitForDialog({ panel.childFragmentManager }, tag).requireView()
            .findViewById<RecyclerView>(R.id.gridView)!!
        waitFor { row(list, text) != null }
        row(list, text)!!.performClick()
    }

    private fun shown(grid: RecyclerView) =
        (grid.adapter as MoviesGridAdapter).snapshot().items.map { it.movieTitle }

    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.labelText)?.text == text }

    /** The titles the stand-in lists for these query parameters, in its order. */
    private fun titles(query: String): List<String> {
        return ProfileMoneyTestSupport.standIn("cards/movies/list?$query&itemsPerPage=100").asJsonArray
            .map { it.asJsonObject["movieTitle"].asString }
    }
}
