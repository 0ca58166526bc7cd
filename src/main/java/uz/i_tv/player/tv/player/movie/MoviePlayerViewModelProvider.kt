/*
 * Acts as a no-argument function. Each invoke passes the stored qualifier and optional parameter
 * supplier, together with MoviePlayerVM::class, to b on the callbacks and returns its t0_2.
 */
package uz.i_tv.player.tv.player.movie

import android.content.ComponentCallbacks
import androidx.lifecycle.t0_2
import org.koin.androidx.viewmodel.ext.android.b
import org.koin.core.parameter.ParametersHolder

class MoviePlayerViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ce.a_2?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> t0_2 {
    override fun invoke(): t0_2 = callbacks.b(
        qualifier, MoviePlayerVM::class, parameters = parameters
    )
}
