/*
 * Creates a ViewedMoviesDataSource over the LibraryApi resolved from the Koin scope, building a
 * fresh instance each time it runs.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.LibraryApi
import uz.i_tv.player.domain.repositories.library.ViewedMoviesDataSource

internal val ViewedMoviesDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    ViewedMoviesDataSource(
      scope.get<LibraryApi>(),
    )
  }
