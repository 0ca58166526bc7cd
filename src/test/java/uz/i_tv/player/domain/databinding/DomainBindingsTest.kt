/*
 * Checks the domain module's layouts in two ways. The pair list must name every layout of domain R
 * exactly once, and each binding's one-argument inflate must build its root in a themed context.
 * Separately, each keyboard view and the custom button view, built from code, must hold one child.
 */
package uz.i_tv.player.domain.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.i_tv.player.domain.R
import uz.i_tv.player.domain.keyboards.LettersKeyBoard
import uz.i_tv.player.domain.keyboards.NumberKeyBoard
import uz.i_tv.player.domain.keyboards.SearchKeyboard
import uz.i_tv.player.domain.keyboards.SearchQWERTYKeyboard
import uz.i_tv.player.domain.utils.CustomButtonModuleView

/** Each layout of domain/R inflates through its binding: a missing view or a wrong root type throws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-mdpi")
class DomainBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), uz.i_tv.player.tv.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Each layout id is paired with its binding's inflate that takes only the inflater. Adding a
     * layout to domain R without a pair here fails the first test.
     */
    private val bindings: List<Pair<Int, (LayoutInflater) -> ViewBinding>> = listOf(
        R.layout.custom_button_module to CustomButtonModuleBinding::inflate,
        R.layout.dialog_message to DialogMessageBinding::inflate,
        R.layout.dialog_request to DialogRequestBinding::inflate,
        R.layout.error_toast_tv to ErrorToastTvBinding::inflate,
        R.layout.item_keyboard to ItemKeyboardBinding::inflate,
        R.layout.item_keyboard_number to ItemKeyboardNumberBinding::inflate,
        R.layout.item_track_selection_view to ItemTrackSelectionViewBinding::inflate,
        R.layout.keyboard_letter to KeyboardLetterBinding::inflate,
        R.layout.keyboard_number to KeyboardNumberBinding::inflate,
        R.layout.keyboard_search to KeyboardSearchBinding::inflate,
        R.layout.keyboard_search_qwerty to KeyboardSearchQwertyBinding::inflate,
        R.layout.snack_bar_error to SnackBarErrorBinding::inflate,
        R.layout.snack_bar_success to SnackBarSuccessBinding::inflate,
        R.layout.snack_bar_warning to SnackBarWarningBinding::inflate,
        R.layout.success_toast to SuccessToastBinding::inflate,
        R.layout.warning_toast to WarningToastBinding::inflate,
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val layoutNames = R.layout::class.java.fields.map { it.name }.sorted()
        // Both sides are sorted entry names, so the order of the list does not matter. A missing,
        // extra or repeated pair makes them differ.
        assertEquals("one binding per layout of domain/R", layoutNames, bindings.map { context.resources.getResourceEntryName(it.first) }.sorted())
        for ((layout, inflate) in bindings) {
            try {
                // A RuntimeException from inflating is rethrown as an AssertionError that begins
                // with the layout's entry name, so the failing layout is named. The first failure
                // ends the loop.
                inflate(inflater).root
            } catch (e: RuntimeException) {
                throw AssertionError("${context.resources.getResourceEntryName(layout)}: ${e.message}", e)
            }
        }
    }

    @Test
    fun keyboardsAndButtonViewBuild() {
        // Each view is built with only a context and must then have exactly one direct child.
        listOf(LettersKeyBoard(context), NumberKeyBoard(context), SearchKeyboard(context), SearchQWERTYKeyboard(context), CustomButtonModuleView(context))
            .forEach { assertEquals(1, it.childCount) }
    }
}
