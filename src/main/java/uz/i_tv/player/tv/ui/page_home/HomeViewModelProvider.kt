/*
 * Wraps a Koin view-model lookup as a function value: each invoke resolves HomeVM from the held
 * ComponentCallbacks with the stored qualifier and parameters, so no lookup happens until the
 * function is called.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HomeViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> HomeVM {
    override fun invoke(): HomeVM =
        callbacks.getViewModel(qualifier = qualifier, clazz = HomeVM::class, parameters = parameters)
}
