package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.FavoriteApi

internal object FavoriteApiDefinition : (Scope, ParametersHolder) -> FavoriteApi {

    override fun invoke(scope: Scope, params: ParametersHolder): FavoriteApi {
        // The argument type comes from provideFavoriteApi's parameter; Koin throws if nothing
        // matches.
        return NetworkModule.provideFavoriteApi(
            scope.get()
        )
    }
}
