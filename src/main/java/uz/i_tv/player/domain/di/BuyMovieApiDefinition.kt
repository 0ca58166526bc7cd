package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.BuyMovieApi

internal object BuyMovieApiDefinition : (Scope, ParametersHolder) -> BuyMovieApi {

    override fun invoke(scope: Scope, params: ParametersHolder): BuyMovieApi {
        // scope.get() takes its type from provideBuyMovieApi's parameter; a missing binding
        // throws here.
        return NetworkModule.provideBuyMovieApi(
            scope.get()
        )
    }
}
