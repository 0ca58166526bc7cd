package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.CategoriesApi

internal object CategoriesApiDefinition : (Scope, ParametersHolder) -> CategoriesApi {

    override fun invoke(scope: Scope, params: ParametersHolder): CategoriesApi {
        // scope.get() takes its type from provideCategoriesApi's parameter; a missing binding throws
        // here.
        return NetworkModule.provideCategoriesApi(
            scope.get()
        )
    }
}
