/*
 * Creates a CoreModule.TokenAuthenticator, resolving its single constructor argument from the
 * scope by type; passed parameters are ignored.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenAuthenticatorDefinition : Function2<Scope, ParametersHolder, CoreModule.TokenAuthenticator> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoreModule.TokenAuthenticator {
        return CoreModule.TokenAuthenticator(scope.get())
    }
}
