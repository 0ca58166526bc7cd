/*
 * Creates a SeriesRepository from a single dependency that Koin resolves from the scope by the
 * constructor's parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.series.SeriesRepository

internal object SeriesRepositoryDefinition : Function2<Scope, ParametersHolder, SeriesRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SeriesRepository(scope.get())
}
