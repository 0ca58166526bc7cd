/*
 * Creates a BuyMovieVM for Koin from three scope lookups, BuyMovieRepository, UserInfoRepository
 * and MultiProfileRepository, in constructor order. The CredentialsVM and MultiProfileVM factories
 * also resolve the latter two types, and parameters are ignored here.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.BuyMovieRepository
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository
import uz.i_tv.player.domain.repositories.user.UserInfoRepository
import uz.i_tv.player.tv.ui.content.buy_movie.BuyMovieVM

private object AppModules_viewModelModule_1_9 : Function2<Scope, ParametersHolder, BuyMovieVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = BuyMovieVM(
        scope.get<BuyMovieRepository>(),
        scope.get<UserInfoRepository>(),
        scope.get<MultiProfileRepository>()
    )
}
