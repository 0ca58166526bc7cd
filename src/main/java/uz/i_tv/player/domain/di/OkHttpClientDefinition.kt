/*
 * Builds the OkHttpClient through NetworkModule.provideOkHttpClient, resolving all three arguments
 * from the scope by their declared parameter types, so each must be registered.
 */
package uz.i_tv.player.domain.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
        return NetworkModule.provideOkHttpClient(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
