/*
 * Constructs a ChannelsRepository from the scope's ChannelsApi; resolution throws if Koin has no
 * ChannelsApi definition available in that scope.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ChannelsApi
import uz.i_tv.player.domain.repositories.ChannelsRepository

internal val ChannelsRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    ChannelsRepository(
      scope.get<ChannelsApi>(),
    )
  }
