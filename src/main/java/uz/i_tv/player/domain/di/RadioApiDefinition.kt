/*
 * Supplies the RadioApi through NetworkModule.provideRadioApi, whose one argument Koin resolves
 * from the scope by its declared type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.RadioApi

internal object RadioApiDefinition : Function2<Scope, ParametersHolder, RadioApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RadioApi {
        return NetworkModule.provideRadioApi(scope.get())
    }
}
