/*
 * Supplies the PlayerApi by passing a scope-resolved dependency into
 * NetworkModule.providePlayerApi; the lookup is by the expected parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.player.PlayerApi

internal object PlayerApiDefinition : Function2<Scope, ParametersHolder, PlayerApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayerApi {
        return NetworkModule.providePlayerApi(scope.get())
    }
}
