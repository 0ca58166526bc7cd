/*
 * Koin definition for CataloguesApi that resolves one dependency from the active scope and passes
 * it to NetworkModule.provideCataloguesApi unchanged.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.CataloguesApi

internal object CataloguesApiDefinition : (Scope, ParametersHolder) -> CataloguesApi {

    override fun invoke(scope: Scope, params: ParametersHolder): CataloguesApi {
        return NetworkModule.provideCataloguesApi(
            scope.get()
        )
    }
}
