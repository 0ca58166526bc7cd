/*
 * Builds the Retrofit instance through NetworkModule.provideRetrofit, resolving its single
 * argument from the scope by the declared parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit {
        return NetworkModule.provideRetrofit(scope.get())
    }
}
