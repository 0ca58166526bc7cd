/*
 * Holds one live stream entry from a list response, with only its id, name and a single image URL.
 */
package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import uz.i_tv.player.data.BaseItem

@Keep
data class LiveStreamListDataModel(
    @SerializedName("files")
    val files: Files,
    @SerializedName("streamId")
    val streamId: Int,
    @SerializedName("streamName")
    val streamName: String
) : BaseItem {
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String
    )

    /**
     * The BaseItem identity is streamId as text, so a stream with id 42 yields "42".
     */
    override fun getUniqueId(): String =
        streamId.toString()
}
