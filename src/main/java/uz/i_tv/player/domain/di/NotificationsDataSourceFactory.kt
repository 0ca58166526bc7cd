/*
 * Creates a NotificationsDataSource from the scope's NotificationsApi, the same API the
 * NotificationsRepository factory resolves, and ignores the parameters holder.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.domain.repositories.notifications.NotificationsDataSource

internal val NotificationsDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    NotificationsDataSource(
      scope.get<NotificationsApi>(),
    )
  }
