/*
 * Builds CoreModule.CustomInterceptor for Koin from one constructor argument resolved out of the
 * scope.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomInterceptorDefinition : (Scope, ParametersHolder) -> CoreModule.CustomInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): CoreModule.CustomInterceptor {
        // The constructor's parameter type decides the lookup, and an unbound type makes
        // resolution fail.
        return CoreModule.CustomInterceptor(scope.get())
    }
}
