/*
 * Builds a DetailsRepository from three dependencies, each resolved separately from the scope by
 * the type expected at its constructor position.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.DetailsRepository

internal object DetailsRepositoryDefinition : Function2<Scope, ParametersHolder, DetailsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DetailsRepository(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
