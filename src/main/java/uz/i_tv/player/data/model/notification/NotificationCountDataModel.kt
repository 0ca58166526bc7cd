/*
 * Gson model wrapping the unread notification count as a non-nullable Int.
 */
package uz.i_tv.player.data.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationCountDataModel(
    @SerializedName("unreadCount") val unreadCount: Int
)
