/*
 * Creates the user CouponsApi for Koin; the single argument to NetworkModule.provideCouponsApi is
 * looked up in the scope by its inferred type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.CouponsApi

internal object CouponsApiDefinition : (Scope, ParametersHolder) -> CouponsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): CouponsApi {
        return NetworkModule.provideCouponsApi(
            scope.get()
        )
    }
}
