/*
 * Creates a SignUpRepository on the scope's AuthApi; like the sign-in factory, it reads nothing
 * from the params argument.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.domain.repositories.SignUpRepository

internal val SignUpRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    SignUpRepository(
      scope.get<AuthApi>(),
    )
  }
