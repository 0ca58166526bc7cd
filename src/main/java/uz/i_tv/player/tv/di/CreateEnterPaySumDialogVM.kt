/*
 * Builds the pay-sum dialog's view model from the PaymentsRepository in the scope, the same type
 * CreatePaySystemViewModel resolves.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.payment.PaymentsRepository
import uz.i_tv.player.tv.ui.page_profile.payment.EnterPaySumDialogVM

object CreateEnterPaySumDialogVM : (Scope, ParametersHolder) -> EnterPaySumDialogVM {
    override fun invoke(scope: Scope, params: ParametersHolder): EnterPaySumDialogVM {
        return EnterPaySumDialogVM(scope.get<PaymentsRepository>())
    }
}
