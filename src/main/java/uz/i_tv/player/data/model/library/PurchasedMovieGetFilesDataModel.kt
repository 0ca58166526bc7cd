/*
 * Maps one purchased movie file entry from JSON through Gson, with expiry, ids, quality label and
 * a nested image object.
 */
package uz.i_tv.player.data.model.library

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PurchasedMovieGetFilesDataModel(
    @SerializedName("expiresAt")
    val expiresAt: String,
    @SerializedName("fileId")
    val fileId: Int,
    @SerializedName("files")
    val files: Files,
    @SerializedName("movieId")
    val movieId: Int,
    @SerializedName("qualityLabel")
    val qualityLabel: String
) {
    /**
     * Kept too because Gson also fills this nested "files" object reflectively.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String
    )
}
