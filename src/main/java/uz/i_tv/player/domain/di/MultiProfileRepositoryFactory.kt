/*
 * Builds a MultiProfileRepository over the ProfileApi resolved from the Koin scope; only the scope
 * is consulted, never the parameters.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ProfileApi
import uz.i_tv.player.domain.repositories.multi_profile.MultiProfileRepository

internal val MultiProfileRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    MultiProfileRepository(
      scope.get<ProfileApi>(),
    )
  }
