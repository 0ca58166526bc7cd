/*
 * Creates a SearchRepo from one dependency resolved out of the scope by type; passed parameters
 * are never read.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.search.SearchRepo

internal object SearchRepoDefinition : Function2<Scope, ParametersHolder, SearchRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SearchRepo(scope.get())
}
