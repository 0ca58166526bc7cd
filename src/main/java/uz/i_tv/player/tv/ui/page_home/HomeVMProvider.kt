/*
 * Supplies HomeVM on demand: each invocation asks Koin's getViewModel for HomeVM, resolved against
 * the given component callbacks, qualifier and optional parameter factory.
 */
package uz.i_tv.player.tv.ui.page_home

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class HomeVMProvider(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return callbacks.getViewModel(qualifier, HomeVM::class, parameters = parameters)
    }
}
