/*
 * Koin definition for SupportsApi that asks the scope for the type
 * NetworkModule.provideSupportsApi expects and returns that function's result.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.SupportsApi

internal object SupportsApiDefinition : (Scope, ParametersHolder) -> SupportsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): SupportsApi {
        return NetworkModule.provideSupportsApi(
            scope.get()
        )
    }
}
