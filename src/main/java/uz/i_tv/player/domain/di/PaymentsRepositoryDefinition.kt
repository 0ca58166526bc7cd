/*
 * Creates a PaymentsRepository from one dependency resolved out of the scope by the constructor's
 * parameter type; parameters are ignored.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.payment.PaymentsRepository

internal object PaymentsRepositoryDefinition : Function2<Scope, ParametersHolder, PaymentsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PaymentsRepository(scope.get())
}
