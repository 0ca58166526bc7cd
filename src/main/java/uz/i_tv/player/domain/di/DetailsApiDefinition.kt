/*
 * Produces DetailsApi when Koin asks for it, handing construction to
 * NetworkModule.provideDetailsApi with a dependency taken from the scope.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.DetailsApi

internal object DetailsApiDefinition : (Scope, ParametersHolder) -> DetailsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): DetailsApi {
        return NetworkModule.provideDetailsApi(
            scope.get()
        )
    }
}
