package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ChannelsApi

internal object ChannelsApiDefinition : (Scope, ParametersHolder) -> ChannelsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): ChannelsApi {
        // scope.get() takes its type from provideChannelsApi's parameter; a missing binding throws
        // here.
        return NetworkModule.provideChannelsApi(
            scope.get()
        )
    }
}
