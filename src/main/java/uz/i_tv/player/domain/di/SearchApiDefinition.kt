package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.search.SearchAPI

internal object SearchApiDefinition : (Scope, ParametersHolder) -> SearchAPI {

    override fun invoke(scope: Scope, params: ParametersHolder): SearchAPI {
        // scope.get() infers its type from provideSearchApi's parameter; an unbound type throws
        // here.
        return NetworkModule.provideSearchApi(
            scope.get()
        )
    }
}
