/*
 * Supplies the payment PaymentsApi to Koin by resolving one dependency from the scope and handing
 * it to NetworkModule.providePaymentsApi.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.payment.PaymentsApi

internal object PaymentsApiDefinition : (Scope, ParametersHolder) -> PaymentsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): PaymentsApi {
        return NetworkModule.providePaymentsApi(
            scope.get()
        )
    }
}
