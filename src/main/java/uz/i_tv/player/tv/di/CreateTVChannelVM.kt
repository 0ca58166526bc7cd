/*
 * Builds TVChannelVM from three scope lookups, the channels repository, the TV player repository
 * and the channel data source, passed in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.ChannelsRepository
import uz.i_tv.player.domain.repositories.channels.ChannelDataSource
import uz.i_tv.player.domain.repositories.player.TVPlayerRepository
import uz.i_tv.player.tv.ui.page_tv.TVChannelVM

object CreateTVChannelVM : (Scope, ParametersHolder) -> TVChannelVM {
    override fun invoke(scope: Scope, params: ParametersHolder): TVChannelVM {
        // If any of the three types has no Koin definition, its lookup throws and no view model is
        // built.
        return TVChannelVM(scope.get<ChannelsRepository>(), scope.get<TVPlayerRepository>(), scope.get<ChannelDataSource>())
    }
}
