/*
 * Describes one program in a day's EPG list, parsed by Gson with every field nullable; both it and
 * its nested start and end Timestamp implement Serializable.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class EpgItemsOfDayItem(
    @SerializedName("guideId")
    val guideId: Int?,
    @SerializedName("isArchive")
    val isArchive: Boolean?,
    @SerializedName("programDuration")
    val programDuration: Int?,
    @SerializedName("programTitle")
    val programTitle: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("timestamp")
    val timestamp: Timestamp?
) : BaseItem, Serializable {

    /**
     * Builds the id from guideId alone, so a missing guideId becomes the text "null" and all such
     * items share one id.
     */
    override fun getUniqueId(): String {
        return "$guideId"
    }

    @Keep
    data class Timestamp(
        @SerializedName("endAt")
        val endAt: Int?,
        @SerializedName("startAt")
        val startAt: Int?
    ) : Serializable
}
