package uz.i_tv.player.data.model.notification

import pa.c_2

/**
 * unreadCount is a non-null Int with no default value.
 */
data class NotificationCountDataModel(
    @c_2("unreadCount") val unreadCount: Int
)
