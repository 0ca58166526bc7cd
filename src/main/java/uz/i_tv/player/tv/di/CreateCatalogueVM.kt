/*
 * Koin definition that builds a CatalogueVM around the CatalogueRepository in the scope; the
 * lookup throws if no repository is registered.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.CatalogueRepository
import uz.i_tv.player.tv.ui.page_catalogue.CatalogueVM

object CreateCatalogueVM : (Scope, ParametersHolder) -> CatalogueVM {
    override fun invoke(scope: Scope, params: ParametersHolder): CatalogueVM {
        return CatalogueVM(scope.get<CatalogueRepository>())
    }
}
