/*
 * Creates a ChannelDataSource wrapping the ChannelsApi looked up in the Koin scope; each
 * invocation constructs a new instance and ignores params.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ChannelsApi
import uz.i_tv.player.domain.repositories.channels.ChannelDataSource

internal val ChannelDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    ChannelDataSource(
      scope.get<ChannelsApi>(),
    )
  }
