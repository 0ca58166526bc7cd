/*
 * Producer function that resolves HomeVM through Koin's getViewModel on every call, handing on the
 * optional qualifier and parameter supplier unchanged for the given component.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.ComponentCallbacks
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ViewModelProducer(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> HomeVM {
    override fun invoke(): HomeVM {
        return callbacks.getViewModel(qualifier = qualifier, clazz = HomeVM::class, parameters = parameters)
    }
}
