/*
 * Builds a HistoryVM for Koin from three lookups by type in the resolving scope:
 * LibraryRepository, DetailsRepository and HistoryMoviesDataSource, passed in that constructor
 * order. The parameters holder is never read, and each call constructs a new view model.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.domain.repositories.library.HistoryMoviesDataSource
import uz.i_tv.player.domain.repositories.library.LibraryRepository
import uz.i_tv.player.tv.ui.page_library.history.HistoryVM

private object AppModules_viewModelModule_1_26 : Function2<Scope, ParametersHolder, HistoryVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = HistoryVM(
        scope.get<LibraryRepository>(),
        scope.get<DetailsRepository>(),
        scope.get<HistoryMoviesDataSource>()
    )
}
