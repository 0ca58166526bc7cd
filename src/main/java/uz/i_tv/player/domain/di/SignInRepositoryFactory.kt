/*
 * Builds a SignInRepository from the AuthApi in the Koin scope, the same dependency that the
 * sign-up and email-confirmation factories resolve.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.domain.repositories.SignInRepository

internal val SignInRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    SignInRepository(
      scope.get<AuthApi>(),
    )
  }
