/*
 * Builds a PurchasedMoviesDataSource over the scope's LibraryApi, which the ViewedMoviesDataSource
 * factory also resolves; parameters are not used.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.domain.repositories.library.PurchasedMoviesDataSource

internal val PurchasedMoviesDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    PurchasedMoviesDataSource(
      scope.get<LibraryApi>(),
    )
  }
