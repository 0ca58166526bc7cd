/*
 * Builds an ActorDetailsVM from two dependencies resolved in the calling scope: the actor-details
 * repository and the person-movies data source, passed to the constructor in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.actors.ActorDetailsRepository
import uz.i_tv.player.domain.repositories.actors.PersonMoviesDataSource
import uz.i_tv.player.tv.ui.content.actor_details.ActorDetailsVM

object CreateActorDetailsVM : (Scope, ParametersHolder) -> ActorDetailsVM {
    override fun invoke(scope: Scope, params: ParametersHolder): ActorDetailsVM {
        return ActorDetailsVM(scope.get<ActorDetailsRepository>(), scope.get<PersonMoviesDataSource>())
    }
}
