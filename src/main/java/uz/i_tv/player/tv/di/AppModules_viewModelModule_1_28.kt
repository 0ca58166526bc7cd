/*
 * Supplies a CredentialsVM to Koin, built from the UserInfoRepository resolved in the calling
 * scope; the ParametersHolder argument only fills the Function2 signature and goes unused.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.tv.ui.credentials.CredentialsVM

private object AppModules_viewModelModule_1_28 :
    Function2<Scope, ParametersHolder, CredentialsVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = CredentialsVM(scope.get<UserInfoRepository>())
}
