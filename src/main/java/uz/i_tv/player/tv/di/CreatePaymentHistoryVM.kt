/*
 * Builds PaymentHistoryVM from the PaymentHistoryDataSource registered in the Koin scope; each
 * factory request creates a new view model.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.payment.PaymentHistoryDataSource
import uz.i_tv.player.tv.ui.page_profile.payment_history.PaymentHistoryVM

object CreatePaymentHistoryVM : (Scope, ParametersHolder) -> PaymentHistoryVM {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentHistoryVM {
        return PaymentHistoryVM(scope.get<PaymentHistoryDataSource>())
    }
}
