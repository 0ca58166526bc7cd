/*
 * Produces the AuthApi by handing one dependency, resolved from the scope by type, to
 * NetworkModule.provideAuthApi; call parameters go unused.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.AuthApi

internal object AuthApiDefinition : Function2<Scope, ParametersHolder, AuthApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthApi {
        return NetworkModule.provideAuthApi(scope.get())
    }
}
