package uz.i_tv.player.tv.ui.page_tv

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards values to [function] and compares equal by that function. */
internal class FunctionObserver<in T>(
    private val function: (T) -> Unit,
) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any Observer adapter wrapping the same function, so a fresh wrapper matches one
     * already registered.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(t: T) = function(t)
}
