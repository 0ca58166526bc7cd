/*
 * Builds a MoviePlayerVM for Koin from the MoviePlayerRepository resolved in the scope; parameters
 * go unused, and each invocation constructs a separate view model.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.domain.repositories.player.MoviePlayerRepository
import uz.i_tv.player.tv.player.movie.MoviePlayerVM

private object AppModules_viewModelModule_1_32 : Function2<Scope, ParametersHolder, MoviePlayerVM> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MoviePlayerVM(scope.get<MoviePlayerRepository>())
}
