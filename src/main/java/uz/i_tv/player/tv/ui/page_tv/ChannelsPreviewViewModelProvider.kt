/*
 * Wraps a Koin view model lookup as a function with no arguments. Each invoke asks the stored
 * component callbacks for a TVChannelVM, using the stored qualifier and parameters.
 */
package uz.i_tv.player.tv.ui.page_tv

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChannelsPreviewViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return callbacks.getViewModel(qualifier, TVChannelVM::class, parameters = parameters)
    }
}
