/*
 * Finds every generated binding class by listing the class files in a few binding packages. It
 * then calls each class's inflate method inside a themed landscape context and gathers every
 * failure into one message.
 */
package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding of the build inflates its layout: a missing view or a wrong view type throws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-mdpi")
class AppBindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), uz.i_tv.player.tv.R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingInflatesItsLayout() {
        // Names ending in Binding, or in Binding followed by one digit, match, so
        // SearchKeyboardBinding2 is found as well. Only the directories the system class loader
        // returns for a package are listed.
        val names = listOf("app/binding", "uz/i_tv/player/tv/databinding", "databinding", "binding").flatMap { pkg ->
            ClassLoader.getSystemClassLoader().getResources(pkg).toList().flatMap { url ->
                File(url.toURI()).list().orEmpty().filter { Regex("Binding\\d?\\.class$").containsMatchIn(it) }
                    .map { pkg.replace('/', '.') + "." + it.removeSuffix(".class") }
            }
        }
        // A floor on the count keeps the test from passing when the scan finds nothing.
        assertTrue("${names.size} bindings", names.size > 150)
        // Only exceptions thrown from inside inflate are gathered. A class that will not load
        // throws out of the test at once.
        val failures = names.mapNotNull { name ->
            val type = Class.forName(name)
            try {
                // The inflate with the fewest parameters is used. Two or three parameters get a
                // FrameLayout as parent, with false for attaching when a third is asked for, and a
                // class with no inflate is skipped.
                val inflate = type.methods.filter { it.name == "inflate" }.minByOrNull { it.parameterCount }
                when (inflate?.parameterCount) {
                    1 -> inflate.invoke(null, inflater)
                    2 -> inflate.invoke(null, inflater, FrameLayout(context))
                    3 -> inflate.invoke(null, inflater, FrameLayout(context), false)
                }
                null
            } catch (e: java.lang.reflect.InvocationTargetException) {
                "$name: ${e.targetException.message}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
