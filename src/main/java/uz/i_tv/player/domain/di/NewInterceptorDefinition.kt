/*
 * Creates a fresh CoreModule.NewInterceptor on every invocation, taking nothing from the scope or
 * from the passed parameters.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewInterceptorDefinition : Function2<Scope, ParametersHolder, CoreModule.NewInterceptor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoreModule.NewInterceptor {
        return CoreModule.NewInterceptor()
    }
}
