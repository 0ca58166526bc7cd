/*
 * Creates a MovieDetailsVM for Koin from the DetailsRepository in the scope, the same repository
 * type the HistoryVM factory also resolves; parameters are ignored.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.DetailsRepository
import uz.i_tv.player.tv.ui.content.MovieDetailsVM

private object AppModules_viewModelModule_1_5 : Function2<Scope, ParametersHolder, MovieDetailsVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MovieDetailsVM(scope.get<DetailsRepository>())
}
