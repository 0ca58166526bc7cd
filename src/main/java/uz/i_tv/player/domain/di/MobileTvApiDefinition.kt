/*
 * Supplies the MobileTvApi by passing one dependency, resolved from the scope by type, into
 * NetworkModule.provideMobileTvApi; parameters stay unused.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.mobileTv.MobileTvApi

internal object MobileTvApiDefinition : Function2<Scope, ParametersHolder, MobileTvApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileTvApi {
        return NetworkModule.provideMobileTvApi(scope.get())
    }
}
