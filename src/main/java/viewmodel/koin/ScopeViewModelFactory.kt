/*
 * Builds ViewModels by fetching them from a Koin scope with the class, qualifier and parameters in
 * the held ParametersHolder.
 */
package viewmodel.koin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope
import parameter.ParametersHolder

class ScopeViewModelFactory(
    private val scope: Scope,
    private val parameters: ParametersHolder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted.
        return scope.get(parameters.clazz, parameters.qualifier, parameters.parameters)
    }

}
