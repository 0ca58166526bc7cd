package uz.i_tv.player.data.model.notification

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

/**
 * viewCounts is a String, not a number, so callers must parse it.
 */
@Keep
data class NotificationsDataModel(
    @c_2("createdAt") val createdAt: String,
    @c_2("files") val files: Files,
    @c_2("notificationDescription") val notificationDescription: String,
    @c_2("notificationId") val notificationId: Int,
    @c_2("notificationTitle") val notificationTitle: String,
    @c_2("notificationText") val notificationText: String,
    @c_2("params") val params: Params,
    @c_2("countReads") val viewCounts: String
): BaseItem {
    @Keep
    data class Files(
        @c_2("imageUrl") val imageUrl: String
    )

    @Keep
    data class Params(
        @c_2("isRead") val isRead: Boolean
    )

    /**
     * The id is notificationId as text, so two notifications sharing an id count as one item.
     */
    override fun getUniqueId(): String {
        return notificationId.toString()
    }

}
