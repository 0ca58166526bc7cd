package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class EpgDataModel(
    @field:c_2("dateGroup")
    val dateGroup: String?,
    @field:c_2("endAt")
    val endAt: Long?,
    @field:c_2("items")
    val items: List<EpgItem>?,
    @field:c_2("startAt")
    val startAt: Long?,
) : BaseItem {
    /**
     * A null dateGroup yields the string "null", so every group without a date shares that same
     * id.
     */
    override val uniqueId: String
        get() = dateGroup.toString()

    @Keep
    data class EpgItem(
        @field:c_2("guideId")
        val guideId: Int?,
        @field:c_2("isArchive")
        val isArchive: Boolean?,
        @field:c_2("programDuration")
        val programDuration: Int?,
        @field:c_2("programTitle")
        val programTitle: String?,
        @field:c_2("startTime")
        val startTime: String?,
        @field:c_2("timestamp")
        val timestamp: Time?
    ) : BaseItem {
        // A null guideId likewise becomes "null", so items lacking one collide on that id.
        override val uniqueId: String
            get() = guideId.toString()

        @Keep
        data class Time(
            @field:c_2("endAt")
            val endAt: Long?,
            @field:c_2("startAt")
            val startAt: Long?
        )
    }
}
