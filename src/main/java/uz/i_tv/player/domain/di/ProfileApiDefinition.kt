/*
 * Supplies the ProfileApi by passing a scope-resolved dependency into
 * NetworkModule.provideProfileApi; the lookup is by the expected parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ProfileApi

internal object ProfileApiDefinition : Function2<Scope, ParametersHolder, ProfileApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileApi {
        return NetworkModule.provideProfileApi(scope.get())
    }
}
