/*
 * Holds Gson-parsed schedule data, where each date group carries its own time span and a list of
 * program entries, and each entry nests a start and end pair, with both levels exposing a string
 * id through BaseItem.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class EpgDataModel(
    @field:SerializedName("dateGroup")
    val dateGroup: String?,
    @field:SerializedName("endAt")
    val endAt: Long?,
    @field:SerializedName("items")
    val items: List<EpgItem>?,
    @field:SerializedName("startAt")
    val startAt: Long?,
) : BaseItem {
    /**
     * Kotlin's toString on a null String returns "null", so every group whose dateGroup is null
     * gets the same id.
     */
    override fun getUniqueId(): String =
        dateGroup.toString()

    @Keep
    data class EpgItem(
        @field:SerializedName("guideId")
        val guideId: Int?,
        @field:SerializedName("isArchive")
        val isArchive: Boolean?,
        @field:SerializedName("programDuration")
        val programDuration: Int?,
        @field:SerializedName("programTitle")
        val programTitle: String?,
        @field:SerializedName("startTime")
        val startTime: String?,
        @field:SerializedName("timestamp")
        val timestamp: Time?
    ) : BaseItem {
        // A null guideId likewise gives the id "null".
        override fun getUniqueId(): String =
            guideId.toString()

        // Read from the item's "timestamp" object, apart from the group-level startAt and endAt.
        @Keep
        data class Time(
            @field:SerializedName("endAt")
            val endAt: Long?,
            @field:SerializedName("startAt")
            val startAt: Long?
        )
    }
}
