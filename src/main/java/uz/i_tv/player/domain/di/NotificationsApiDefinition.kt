/*
 * Builds NotificationsApi for Koin through NetworkModule.provideNotificationApi, passing it a
 * dependency the scope looks up by that function's parameter type.
 */
package uz.i_tv.player.domain.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uz.i_tv.player.data.api.NotificationsApi

internal object NotificationsApiDefinition : (Scope, ParametersHolder) -> NotificationsApi {

    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsApi {
        return NetworkModule.provideNotificationApi(
            scope.get()
        )
    }
}
