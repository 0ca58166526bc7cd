/*
 * Builds a SupportDataSource from the SupportsApi resolved in the given Koin scope; the
 * ParametersHolder argument is never read.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.SupportsApi
import uz.i_tv.player.domain.repositories.supports.SupportDataSource

internal val SupportDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    SupportDataSource(
      scope.get<SupportsApi>(),
    )
  }
