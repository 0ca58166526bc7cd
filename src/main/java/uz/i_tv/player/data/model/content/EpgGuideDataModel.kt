package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import pa.c_2

@Keep
data class EpgGuideDataModel(
    @c_2("current")
    val current: Current?,
    @c_2("next")
    val next: Next?,
    @c_2("previous")
    val previous: Previous?
) {
    /**
     * Current, Next and Previous share fields but are distinct types, so one cannot stand in for
     * another.
     */
    @Keep
    data class Current(
        @c_2("guideId")
        val guideId: Int?,
        @c_2("isArchive")
        val isArchive: Boolean?,
        @c_2("programDuration")
        val programDuration: Int?,
        @c_2("programTitle")
        val programTitle: String?,
        @c_2("startTime")
        val startTime: String?,
        @c_2("timestamp")
        val timestamp: Timestamp?
    ) {
        /**
         * Each slot has its own Timestamp, holding Long values apart from the String startTime.
         */
        @Keep
        data class Timestamp(
            @c_2("endAt")
            val endAt: Long?,
            @c_2("startAt")
            val startAt: Long?
        )
    }

    @Keep
    data class Next(
        @c_2("guideId")
        val guideId: Int?,
        @c_2("isArchive")
        val isArchive: Boolean?,
        @c_2("programDuration")
        val programDuration: Int?,
        @c_2("programTitle")
        val programTitle: String?,
        @c_2("startTime")
        val startTime: String?,
        @c_2("timestamp")
        val timestamp: Timestamp?
    ) {
        @Keep
        data class Timestamp(
            @c_2("endAt")
            val endAt: Long?,
            @c_2("startAt")
            val startAt: Long?
        )
    }

    @Keep
    data class Previous(
        @c_2("guideId")
        val guideId: Int?,
        @c_2("isArchive")
        val isArchive: Boolean?,
        @c_2("programDuration")
        val programDuration: Int?,
        @c_2("programTitle")
        val programTitle: String?,
        @c_2("startTime")
        val startTime: String?,
        @c_2("timestamp")
        val timestamp: Timestamp?
    ) {
        @Keep
        data class Timestamp(
            @c_2("endAt")
            val endAt: Long?,
            @c_2("startAt")
            val startAt: Long?
        )
    }
}
