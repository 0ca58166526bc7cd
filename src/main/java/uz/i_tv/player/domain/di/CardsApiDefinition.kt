/*
 * Supplies Koin with a CardsApi, built by NetworkModule.provideCardsApi from one dependency
 * fetched out of the requesting scope.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.CardsApi

internal object CardsApiDefinition : (Scope, ParametersHolder) -> CardsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): CardsApi {
        return NetworkModule.provideCardsApi(
            scope.get()
        )
    }
}
