package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.ContentApi

internal object TestApiDefinition : Function2<Scope, ParametersHolder, ContentApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentApi {
        // Returns ContentApi through provideContentApi; the argument is resolved from Koin by type.
        return NetworkModule.provideContentApi(scope.get())
    }
}
