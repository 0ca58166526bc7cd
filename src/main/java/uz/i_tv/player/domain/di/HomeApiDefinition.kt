/*
 * Gives Koin a HomeApi by calling NetworkModule.provideHomeApi with whatever the current scope
 * binds to that function's parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.HomeApi

internal object HomeApiDefinition : (Scope, ParametersHolder) -> HomeApi {

    override fun invoke(scope: Scope, params: ParametersHolder): HomeApi {
        return NetworkModule.provideHomeApi(
            scope.get()
        )
    }
}
