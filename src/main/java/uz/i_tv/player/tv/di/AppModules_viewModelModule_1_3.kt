/*
 * Creates a SignUpVM for Koin from the scope's SignUpRepository; its Function2 shape lets it serve
 * as a definition taking a scope and parameters.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.SignUpRepository
import uz.i_tv.player.tv.ui.auth.SignUpVM

private object AppModules_viewModelModule_1_3 : Function2<Scope, ParametersHolder, SignUpVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SignUpVM(scope.get<SignUpRepository>())
}
