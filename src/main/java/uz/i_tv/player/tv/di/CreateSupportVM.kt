/*
 * Builds SupportVM from SupportsRepository and SupportDataSource, looked up by type in the Koin
 * scope and passed to the constructor in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.supports.SupportDataSource
import uz.i_tv.player.domain.repositories.supports.SupportsRepository
import uz.i_tv.player.tv.ui.page_profile.faq.SupportVM

object CreateSupportVM : (Scope, ParametersHolder) -> SupportVM {
    override fun invoke(scope: Scope, params: ParametersHolder): SupportVM {
        return SupportVM(scope.get<SupportsRepository>(), scope.get<SupportDataSource>())
    }
}
