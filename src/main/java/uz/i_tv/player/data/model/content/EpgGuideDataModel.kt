/*
 * Describes a schedule snapshot of three adjacent programs (previous, current and next) as Gson
 * reads it from JSON keyed by the SerializedName strings. Every property is nullable, so a missing
 * key or object leaves that slot null, and callers must null-check before use. The three nested
 * types have the same fields but are distinct classes, each with its own Timestamp, so values
 * cannot be passed between them without mapping.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming or removing these classes and fields, which reflective Gson
 * parsing relies on.
 */
@Keep
data class EpgGuideDataModel(
    @SerializedName("current")
    val current: Current?,
    @SerializedName("next")
    val next: Next?,
    @SerializedName("previous")
    val previous: Previous?
) {
    @Keep
    data class Current(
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
    ) {
        /**
         * Holds startAt and endAt as Long values apart from the startTime string; neither is
         * checked against the other or against programDuration.
         */
        @Keep
        data class Timestamp(
            @SerializedName("endAt")
            val endAt: Long?,
            @SerializedName("startAt")
            val startAt: Long?
        )
    }

    @Keep
    data class Next(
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
    ) {
        @Keep
        data class Timestamp(
            @SerializedName("endAt")
            val endAt: Long?,
            @SerializedName("startAt")
            val startAt: Long?
        )
    }

    @Keep
    data class Previous(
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
    ) {
        @Keep
        data class Timestamp(
            @SerializedName("endAt")
            val endAt: Long?,
            @SerializedName("startAt")
            val startAt: Long?
        )
    }
}
