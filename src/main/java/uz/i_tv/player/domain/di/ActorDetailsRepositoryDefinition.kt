/*
 * Builds an ActorDetailsRepository for Koin, resolving its one constructor argument from the scope
 * by parameter type and ignoring any passed parameters.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.actors.ActorDetailsRepository

internal object ActorDetailsRepositoryDefinition : Function2<Scope, ParametersHolder, ActorDetailsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ActorDetailsRepository(
        scope.get(),
    )
}
