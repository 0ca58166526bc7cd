package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.piece.ReviewsApi

internal object ReviewsApiDefinition : (Scope, ParametersHolder) -> ReviewsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): ReviewsApi {
        // scope.get() takes its type from provideReviewApi's parameter; a missing binding throws
        // here.
        return NetworkModule.provideReviewApi(
            scope.get()
        )
    }
}
