/*
 * Holds one episode parsed by Gson, and every field is nullable, so a missing key leaves null. The
 * nested Files and Params are also Serializable, so a whole episode can pass through Java
 * serialization.
 */
package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerSerialDataModel(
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
) : Serializable {
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String?
    ) : Serializable

    @Keep
    data class Params(
        @SerializedName("isFree")
        val isFree: Boolean?
    ) : Serializable
}
