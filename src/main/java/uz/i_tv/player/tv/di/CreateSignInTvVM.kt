/*
 * Builds SignInTvVM from two dependencies whose types Kotlin infers from its constructor
 * parameters, so each get resolves what that signature declares.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.tv.ui.auth.SignInTvVM

object CreateSignInTvVM : (Scope, ParametersHolder) -> SignInTvVM {
    override fun invoke(scope: Scope, params: ParametersHolder): SignInTvVM {
        return SignInTvVM(scope.get(), scope.get())
    }
}
