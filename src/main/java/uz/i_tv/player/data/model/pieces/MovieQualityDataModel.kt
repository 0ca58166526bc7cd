/*
 * Describes one quality option of a movie as parsed by Gson, carrying the file id and duration,
 * saved playback position, a preview image and a free flag; BaseItem keys each option by its
 * label.
 */
package uz.i_tv.player.data.model.pieces

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.i_tv.player.data.BaseItem

@Keep
data class MovieQualityDataModel(
    @SerializedName("fileDuration")
    val fileDuration: Int?,
    @SerializedName("fileId")
    val fileId: Int?,
    @SerializedName("files")
    val files: Files?,
    @SerializedName("lastPosition")
    val lastPosition: Int?,
    @SerializedName("movieId")
    val movieId: Int?,
    @SerializedName("params")
    val params: Params?,
    @SerializedName("qualityLabel")
    val qualityLabel: String?
) : Serializable, BaseItem {
    /**
     * Keyed by label rather than fileId, so options with the same label, or with null labels
     * (giving "null"), share one id.
     */
    override fun getUniqueId(): String = qualityLabel.toString()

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
