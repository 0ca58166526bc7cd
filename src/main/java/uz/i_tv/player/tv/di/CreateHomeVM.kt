/*
 * Assembles HomeVM from six dependencies fetched from the Koin scope: home data, catalogue, user
 * info, profiles and subscriptions.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.CatalogueRepository
import uz.i_tv.player.domain.repositories.SubscribeRepository
import uz.i_tv.player.domain.repositories.home.HomeContentDataSource
import uz.i_tv.player.domain.repositories.home.HomeRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.tv.ui.page_home.HomeVM

object CreateHomeVM : (Scope, ParametersHolder) -> HomeVM {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeVM {
        // The arguments are positional, so this order must match HomeVM's constructor; each get
        // resolves one type and throws if that type has no definition.
        return HomeVM(
            scope.get<HomeRepository>(),
            scope.get<HomeContentDataSource>(),
            scope.get<CatalogueRepository>(),
            scope.get<UserInfoRepository>(),
            scope.get<MultiProfileRepository>(),
            scope.get<SubscribeRepository>(),
        )
    }
}
