/*
 * Builds a ChannelsPlayerVM for Koin from the TVPlayerRepository resolved in the given scope; any
 * parameters supplied at lookup time are ignored by this factory.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository
import uz.i_tv.player.tv.player.channels.ChannelsPlayerVM

private object AppModules_viewModelModule_1_35 : Function2<Scope, ParametersHolder, ChannelsPlayerVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ChannelsPlayerVM(scope.get<TVPlayerRepository>())
}
