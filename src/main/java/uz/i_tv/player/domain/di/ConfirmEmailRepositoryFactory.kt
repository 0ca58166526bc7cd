/*
 * Supplies a ConfirmEmailRepository built on the AuthApi taken from the Koin scope; the
 * ParametersHolder argument goes unused.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.AuthApi
import uz.i_tv.player.domain.repositories.ConfirmEmailRepository

internal val ConfirmEmailRepositoryFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    ConfirmEmailRepository(
      scope.get<AuthApi>(),
    )
  }
