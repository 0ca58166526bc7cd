/*
 * A mutable, Gson-mapped episode record that implements BaseItem, identified by file id, and
 * carries an isSelected flag beside the server fields.
 */
package uz.i_tv.player.data.model.pieces.series

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * All fields are var, so the equals and hashCode of this data class change when a field is
 * changed; for example, toggling isSelected makes two otherwise equal copies unequal.
 */
@Keep
data class SeriesDataModel(
    @SerializedName("episodeNumber")
    var episodeNumber: Int?,

    @SerializedName("episodeTitle")
    var episodeTitle: String?,

    @SerializedName("fileDuration")
    var fileDuration: Int?,

    @SerializedName("fileId")
    var fileId: Int?,

    @SerializedName("files")
    var files: Files?,

    @SerializedName("lastPosition")
    var lastPosition: Int?,

    @SerializedName("moduleId")
    var moduleId: Int?,

    @SerializedName("params")
    var params: Params?,

    @SerializedName("paymentModuleId")
    var paymentModuleId: Int?,

    @SerializedName("seasonId")
    var seasonId: Int?,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,
) : BaseItem {
    override fun getUniqueId(): String {
        // Keyed by fileId rather than seasonId, and a null fileId produces the string "null".
        return fileId.toString()
    }

    /**
     * Holds only the nested image address, so a missing "files" object leaves no image.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        var imageUrl: String?
    )

    /**
     * As in SerialDataModel, a null isFree is distinct from false.
     */
    @Keep
    data class Params(
        @SerializedName("isFree")
        var isFree: Boolean?
    )
}
