/*
 * Wraps a lambda taking a nullable value as an Observer that forwards each change to it. Two such
 * wrappers count as equal, and hash alike, when they wrap the same function.
 */
package uz.i_tv.player.tv.ui.page_catalogue.radio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val callback: (T?) -> Unit) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(value: T?) {
        callback(value)
    }

    override val functionDelegate: Function<*>
        get() = callback

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (functionDelegate == other.functionDelegate)
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
