/*
 * Holds a trailer's duration and file id, with image and video URLs nested under files.
 */
package uz.i_tv.player.data.model.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TrailerDataModel(
    @SerializedName("fileDuration") var fileDuration: Int?,
    @SerializedName("fileId") var fileId: Int?,
    @SerializedName("files") var files: Files?,
) {
    /**
     * Every field here and above is nullable, so missing JSON keys decode to null.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl") var imageUrl: String?,
        @SerializedName("videoUrl") var videoUrl: String?,
    )
}
