/*
 * Builds ProfileVM around the UserInfoRepository from the scope, a type that CreateHomeVM also
 * resolves.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.tv.ui.page_profile.ProfileVM

object CreateProfileVM : (Scope, ParametersHolder) -> ProfileVM {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileVM {
        return ProfileVM(scope.get<UserInfoRepository>())
    }
}
