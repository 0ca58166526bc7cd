/*
 * Builds a SeriesDataSource from the SeriesApi looked up in the Koin scope; the lookup fails if no
 * SeriesApi is registered.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.piece.SeriesApi
import uz.i_tv.player.domain.repositories.series.SeriesDataSource

internal val SeriesDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    SeriesDataSource(
      scope.get<SeriesApi>(),
    )
  }
