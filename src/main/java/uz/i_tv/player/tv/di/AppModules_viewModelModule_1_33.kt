/*
 * Creates a SerialPlayerVM for Koin, resolving SerialPlayerRepository and then SeriesDataSource
 * from the scope as its two constructor arguments; parameters passed with the request are ignored.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.player.SerialPlayerRepository
import uz.i_tv.player.domain.repositories.series.SeriesDataSource
import uz.i_tv.player.tv.player.serial.SerialPlayerVM

private object AppModules_viewModelModule_1_33 : Function2<Scope, ParametersHolder, SerialPlayerVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SerialPlayerVM(scope.get<SerialPlayerRepository>(), scope.get<SeriesDataSource>())
}
