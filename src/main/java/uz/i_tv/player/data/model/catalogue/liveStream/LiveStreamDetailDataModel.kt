/*
 * Holds the detail payload for one live stream as Gson reads it from JSON. Each field binds to its
 * SerializedName key, and the nested Files and Params classes are filled from the "files" and
 * "params" objects of the same response. @Keep stops shrinking from removing the classes and
 * fields that Gson fills by reflection.
 */
package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamDetailDataModel(
    @SerializedName("files")
    val files: Files,
    @SerializedName("params")
    val params: Params,
    @SerializedName("streamCurrency")
    val streamCurrency: String,
    @SerializedName("streamDescription")
    val streamDescription: String,
    @SerializedName("streamId")
    val streamId: Int,
    @SerializedName("streamName")
    val streamName: String,
    @SerializedName("streamPrice")
    val streamPrice: Int,
    @SerializedName("streamStarts")
    val streamStarts: Long,
    @SerializedName("year")
    val year: Int,
    @SerializedName("shareUrl")
    val shareUrl: String,
) {
    /**
     * Four image URL variants of the same stream picture, keyed by size; nothing here picks one of
     * them.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("largeImageUrl")
        val largeImageUrl: String,
        @SerializedName("mediumImageUrl")
        val mediumImageUrl: String,
        @SerializedName("smallImageUrl")
        val smallImageUrl: String
    )

    /**
     * isFree and isPurchased are two separate flags, and nothing here combines them into one
     * access decision.
     */
    @Keep
    data class Params(
        @SerializedName("isFree")
        val isFree: Boolean,
        @SerializedName("isPurchased")
        val isPurchased: Boolean
    )
}
