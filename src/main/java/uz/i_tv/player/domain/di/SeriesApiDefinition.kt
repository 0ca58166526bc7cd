/*
 * Creates SeriesApi for Koin via NetworkModule.provideSeriesApi, whose single argument comes from
 * the requesting scope by inferred type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.piece.SeriesApi

internal object SeriesApiDefinition : (Scope, ParametersHolder) -> SeriesApi {

    override fun invoke(scope: Scope, params: ParametersHolder): SeriesApi {
        return NetworkModule.provideSeriesApi(
            scope.get()
        )
    }
}
