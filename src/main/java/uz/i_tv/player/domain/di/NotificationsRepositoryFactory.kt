/*
 * Builds a NotificationsRepository on top of the NotificationsApi obtained from the Koin scope;
 * the passed ParametersHolder is left unread.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.domain.repositories.NotificationsRepository

internal val NotificationsRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    NotificationsRepository(
      scope.get<NotificationsApi>(),
    )
  }
