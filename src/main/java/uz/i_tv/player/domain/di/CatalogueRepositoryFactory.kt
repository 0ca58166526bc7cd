/*
 * Builds a CatalogueRepository from the CataloguesApi resolved in the given Koin scope; the
 * parameters holder is never read.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.CataloguesApi
import uz.i_tv.player.domain.repositories.CatalogueRepository

internal val CatalogueRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    CatalogueRepository(
      scope.get<CataloguesApi>(),
    )
  }
