/*
 * Holds the playback address of a live stream, read from the "streamUrl" key inside the response's
 * "files" object.
 */
package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamUrlDataModel(
    @SerializedName("files")
    val files: Files
) {
    @Keep
    data class Files(
        @SerializedName("streamUrl")
        val streamUrl: String
    )
}
