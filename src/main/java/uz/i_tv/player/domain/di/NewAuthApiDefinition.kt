/*
 * Supplies the NewAuthApi through NetworkModule.provideNewApi, whose single argument is resolved
 * from the scope by type; parameters stay unused.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.NewAuthApi

internal object NewAuthApiDefinition : Function2<Scope, ParametersHolder, NewAuthApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NewAuthApi {
        return NetworkModule.provideNewApi(scope.get())
    }
}
