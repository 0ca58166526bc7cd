/*
 * Creates a SessionsDataSource around the UserApi taken from the Koin scope, producing a new
 * object on each invocation.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.UserApi
import uz.i_tv.player.domain.repositories.user.SessionsDataSource

internal val SessionsDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    SessionsDataSource(
      scope.get<UserApi>(),
    )
  }
