/*
 * Creates a CouponsRepository from one scope-resolved dependency, matched by the constructor's
 * parameter type; supplied parameters are not read.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.user.CouponsRepository

internal object CouponsRepositoryDefinition : Function2<Scope, ParametersHolder, CouponsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CouponsRepository(scope.get())
}
