/*
 * Koin definition that builds PaySystemViewModel around the PaymentsRepository from the scope, the
 * same dependency type CreateEnterPaySumDialogVM resolves.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.payment.PaymentsRepository
import uz.i_tv.player.tv.ui.page_profile.payment.PaySystemViewModel

object CreatePaySystemViewModel : (Scope, ParametersHolder) -> PaySystemViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PaySystemViewModel {
        return PaySystemViewModel(scope.get<PaymentsRepository>())
    }
}
