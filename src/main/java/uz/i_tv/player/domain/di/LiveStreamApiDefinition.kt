package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.LiveStreamApi

internal object LiveStreamApiDefinition : (Scope, ParametersHolder) -> LiveStreamApi {

    override fun invoke(scope: Scope, params: ParametersHolder): LiveStreamApi {
        // scope.get() infers its type from provideLiveStreamApi's parameter; an unbound type throws
        // here.
        return NetworkModule.provideLiveStreamApi(
            scope.get()
        )
    }
}
