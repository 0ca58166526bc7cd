/*
 * Builds SearchVM from SearchRepo, SearchByModuleDataSource and SearchAllDataSource, each resolved
 * by type from the Koin scope and passed to the constructor by position in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.search.SearchAllDataSource
import uz.i_tv.player.domain.repositories.search.SearchByModuleDataSource
import uz.i_tv.player.domain.repositories.search.SearchRepo
import uz.i_tv.player.tv.ui.page_search.SearchVM

object CreateSearchVM : (Scope, ParametersHolder) -> SearchVM {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchVM {
        return SearchVM(scope.get<SearchRepo>(), scope.get<SearchByModuleDataSource>(), scope.get<SearchAllDataSource>())
    }
}
