/*
 * Notification repository over NotificationsApi: it marks one notification as shown through the
 * base class's handle, and marks all notifications as read through handleX.
 */
package uz.i_tv.player.domain.repositories

import uz.i_tv.player.data.api.NotificationsApi
import uz.i_tv.player.domain.core.repo.BaseRepo

class NotificationsRepository constructor(private val notifApi: NotificationsApi) : BaseRepo() {

    suspend fun notificationShow(notificationId: Int) = handle {
        notifApi.notificationShow(notificationId)
    }

    suspend fun readAllNotifications() = handleX {
        notifApi.readAllNotifications()
    }
}
