/*
 * Wraps a one-argument function as an Observer that passes each changed value straight to it.
 */
package uz.i_tv.player.tv.ui.page_home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends only on the wrapped function, so two wrappers built around the same
        // function are equal.
        return if (other is Observer<*> && other is FunctionAdapter)getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        // This hash matches equals, since both use the delegate.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
