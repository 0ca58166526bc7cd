/*
 * Builds a LiveViewModel for Koin from two scope lookups, a LiveStreamRepository and a
 * LiveStreamsDataSource, passed in that order. The parameters holder is not consulted, so both
 * dependencies come only from the scope.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamsDataSource
import uz.i_tv.player.tv.ui.page_catalogue.live.LiveViewModel

private object AppModules_viewModelModule_1_4 : Function2<Scope, ParametersHolder, LiveViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = LiveViewModel(scope.get<LiveStreamRepository>(), scope.get<LiveStreamsDataSource>())
}
