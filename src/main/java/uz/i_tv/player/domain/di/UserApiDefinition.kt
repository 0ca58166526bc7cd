/*
 * Supplies the UserApi through NetworkModule.provideUserApi, whose one argument Koin resolves from
 * the scope by its declared type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.UserApi

internal object UserApiDefinition : Function2<Scope, ParametersHolder, UserApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserApi {
        return NetworkModule.provideUserApi(scope.get())
    }
}
