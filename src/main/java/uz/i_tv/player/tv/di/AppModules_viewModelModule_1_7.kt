/*
 * Creates a SeriesVM for Koin by resolving SeriesRepository and then SeriesDataSource from the
 * scope; SeriesDataSource is also requested by the SerialPlayerVM factory. Parameters are ignored.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.series.SeriesDataSource
import uz.i_tv.player.domain.repositories.series.SeriesRepository
import uz.i_tv.player.tv.ui.content.series.SeriesVM

private object AppModules_viewModelModule_1_7 : Function2<Scope, ParametersHolder, SeriesVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SeriesVM(scope.get<SeriesRepository>(), scope.get<SeriesDataSource>())
}
