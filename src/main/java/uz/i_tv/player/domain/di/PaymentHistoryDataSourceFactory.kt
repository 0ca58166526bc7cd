/*
 * Creates a PaymentHistoryDataSource from the PaymentsApi resolved in the Koin scope, constructing
 * a new instance each time it is invoked.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.payment.PaymentsApi
import uz.i_tv.player.domain.repositories.payment.PaymentHistoryDataSource

internal val PaymentHistoryDataSourceFactory =
  {
        scope: Scope,
        params: ParametersHolder,
    ->
    PaymentHistoryDataSource(
      scope.get<PaymentsApi>(),
    )
  }
