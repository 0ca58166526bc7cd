/*
 * Gson model for one notification, with nested objects for its image and its read state, exposed
 * as a BaseItem. The JSON key countReads fills viewCounts as a String.
 */
package uz.i_tv.player.data.model.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class NotificationsDataModel(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("files") val files: Files,
    @SerializedName("notificationDescription") val notificationDescription: String,
    @SerializedName("notificationId") val notificationId: Int,
    @SerializedName("notificationTitle") val notificationTitle: String,
    @SerializedName("notificationText") val notificationText: String,
    @SerializedName("params") val params: Params,
    @SerializedName("countReads") val viewCounts: String
): BaseItem {
    @Keep
    data class Files(
        @SerializedName("imageUrl") val imageUrl: String
    )

    /**
     * The read flag arrives nested under params, not as a top-level field.
     */
    @Keep
    data class Params(
        @SerializedName("isRead") val isRead: Boolean
    )

    /**
     * Returns notificationId as decimal text, so id 42 gives "42" and equal ids give equal keys.
     */
    override fun getUniqueId(): String {
        return notificationId.toString()
    }

}
