package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.user.OrdersTableApi

internal object OrdersTableApiDefinition : (Scope, ParametersHolder) -> OrdersTableApi {

    override fun invoke(scope: Scope, params: ParametersHolder): OrdersTableApi {
        // The argument's type comes from provideOrdersTableApi's declared parameter; Koin throws if
        // nothing is bound.
        return NetworkModule.provideOrdersTableApi(
            scope.get()
        )
    }
}
