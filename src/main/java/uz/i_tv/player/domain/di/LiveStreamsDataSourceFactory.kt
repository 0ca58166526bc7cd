/*
 * Creates a LiveStreamsDataSource around the LiveStreamApi fetched from the given Koin scope,
 * building a fresh object on every invocation.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.LiveStreamApi
import uz.i_tv.player.domain.repositories.liveStream.LiveStreamsDataSource

internal val LiveStreamsDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    LiveStreamsDataSource(
      scope.get<LiveStreamApi>(),
    )
  }
