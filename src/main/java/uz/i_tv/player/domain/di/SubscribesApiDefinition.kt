/*
 * Provides SubscribesApi to Koin; NetworkModule.provideSubscribesApi receives one dependency
 * fetched from the scope, so that type must already be registered.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.SubscribesApi

internal object SubscribesApiDefinition : (Scope, ParametersHolder) -> SubscribesApi {

    override fun invoke(scope: Scope, params: ParametersHolder): SubscribesApi {
        return NetworkModule.provideSubscribesApi(
            scope.get()
        )
    }
}
