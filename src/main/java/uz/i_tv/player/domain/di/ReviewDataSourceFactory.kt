/*
 * Creates a ReviewDataSource from the ReviewsApi resolved in the Koin scope, passing it straight
 * to the constructor; the ParametersHolder argument is ignored.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.piece.ReviewsApi
import uz.i_tv.player.domain.repositories.ReviewDataSource

internal val ReviewDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    ReviewDataSource(scope.get<ReviewsApi>())
  }
