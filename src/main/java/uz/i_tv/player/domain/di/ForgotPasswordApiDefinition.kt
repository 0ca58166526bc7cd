/*
 * Koin factory for the user ForgotPasswordApi: the scope supplies the argument
 * NetworkModule.provideForgotPasswordApi needs, matched by its declared parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.ForgotPasswordApi

internal object ForgotPasswordApiDefinition : (Scope, ParametersHolder) -> ForgotPasswordApi {

    override fun invoke(scope: Scope, params: ParametersHolder): ForgotPasswordApi {
        return NetworkModule.provideForgotPasswordApi(
            scope.get()
        )
    }
}
