/*
 * A read-only Gson-mapped episode record with the same JSON fields as SeriesDataModel, but without
 * BaseItem identity or a selection flag.
 */
package uz.i_tv.player.data.model.pieces.series

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SerialDataModel(
    @SerializedName("episodeNumber")
    val episodeNumber: Int?,
    @SerializedName("episodeTitle")
    val episodeTitle: String?,
    @SerializedName("fileDuration")
    val fileDuration: Int?,
    @SerializedName("fileId")
    val fileId: Int?,
    @SerializedName("files")
    val files: Files?,
    @SerializedName("lastPosition")
    val lastPosition: Int?,
    @SerializedName("moduleId")
    val moduleId: Int?,
    @SerializedName("params")
    val params: Params?,
    @SerializedName("paymentModuleId")
    val paymentModuleId: Int?,
    @SerializedName("seasonId")
    val seasonId: Int?
) {
    /**
     * Mirrors the nested JSON object, so the image is read through files?.imageUrl and is absent
     * whenever either level is missing.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String?
    )

    /**
     * A nullable isFree gives three states, true, false and absent, so callers must choose how to
     * treat null.
     */
    @Keep
    data class Params(
        @SerializedName("isFree")
        val isFree: Boolean?
    )
}
