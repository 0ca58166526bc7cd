/*
 * Builds an AuthVM for Koin using the NewAuthRepository resolved from the scope; each call yields
 * a fresh instance, and any passed parameters are ignored.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.auth.NewAuthRepository
import uz.i_tv.player.tv.ui.new_auth.AuthVM

private object AppModules_viewModelModule_1_29 : Function2<Scope, ParametersHolder, AuthVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = AuthVM(scope.get<NewAuthRepository>())
}
