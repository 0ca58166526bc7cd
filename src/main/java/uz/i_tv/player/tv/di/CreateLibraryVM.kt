/*
 * Builds LibraryVM from three data sources resolved by type from the Koin scope, for liked, viewed
 * and purchased movies, passed in that order.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.library.LikedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.PurchasedMoviesDataSource
import uz.i_tv.player.domain.repositories.library.ViewedMoviesDataSource
import uz.i_tv.player.tv.ui.page_library.LibraryVM

object CreateLibraryVM : (Scope, ParametersHolder) -> LibraryVM {
    override fun invoke(scope: Scope, params: ParametersHolder): LibraryVM {
        return LibraryVM(scope.get<LikedMoviesDataSource>(), scope.get<ViewedMoviesDataSource>(), scope.get<PurchasedMoviesDataSource>())
    }
}
