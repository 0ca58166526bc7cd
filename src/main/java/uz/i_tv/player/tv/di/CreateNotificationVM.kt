/*
 * Builds NotificationVM with the notifications data source first and the repository second, both
 * looked up by type in the Koin scope each time the factory runs.
 */
package uz.i_tv.player.tv.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import uz.i_tv.player.domain.repositories.NotificationsRepository
import uz.i_tv.player.domain.repositories.notifications.NotificationsDataSource
import uz.i_tv.player.tv.ui.page_notification.NotificationVM

object CreateNotificationVM : (Scope, ParametersHolder) -> NotificationVM {
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationVM {
        return NotificationVM(scope.get<NotificationsDataSource>(), scope.get<NotificationsRepository>())
    }
}
