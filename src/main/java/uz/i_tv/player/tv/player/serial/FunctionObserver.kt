/*
 * Adapts a one-argument function into a LiveData Observer, so each onChanged value goes straight
 * to that function.
 */
package uz.i_tv.player.tv.player.serial

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hash code depend only on the wrapped function, so two wrappers of an equal
        // function compare equal.
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
