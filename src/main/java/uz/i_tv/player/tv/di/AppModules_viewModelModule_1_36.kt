/*
 * Creates a LiveStreamPlayerVM for Koin using the LiveStreamRepository from the scope; the same
 * repository type also feeds the LiveViewModel factory, and parameters are ignored here.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamRepository
import uz.i_tv.player.tv.player.live_stream.LiveStreamPlayerVM

private object AppModules_viewModelModule_1_36 : Function2<Scope, ParametersHolder, LiveStreamPlayerVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = LiveStreamPlayerVM(scope.get<LiveStreamRepository>())
}
