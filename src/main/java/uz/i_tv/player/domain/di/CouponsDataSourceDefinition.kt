/*
 * Creates a CouponsDataSource from a single dependency that Koin looks up in the scope by the
 * constructor's parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.user.CouponsDataSource

internal object CouponsDataSourceDefinition : Function2<Scope, ParametersHolder, CouponsDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CouponsDataSource(scope.get())
}
