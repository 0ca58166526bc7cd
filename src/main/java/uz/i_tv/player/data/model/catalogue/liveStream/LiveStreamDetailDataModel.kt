package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import pa.c_2

@Keep
data class LiveStreamDetailDataModel(
    @c_2("files")
    val files: Files,
    @c_2("params")
    val params: Params,
    @c_2("streamCurrency")
    val streamCurrency: String,
    @c_2("streamDescription")
    val streamDescription: String,
    @c_2("streamId")
    val streamId: Int,
    @c_2("streamName")
    val streamName: String,
    @c_2("streamPrice")
    val streamPrice: Int,
    @c_2("streamStarts")
    val streamStarts: Long,
    @c_2("year")
    val year: Int,
    @c_2("shareUrl")
    val shareUrl: String,
) {
    @Keep
    data class Files(
        @c_2("imageUrl")
        val imageUrl: String,
        @c_2("largeImageUrl")
        val largeImageUrl: String,
        @c_2("mediumImageUrl")
        val mediumImageUrl: String,
        @c_2("smallImageUrl")
        val smallImageUrl: String
    )

    /**
     * isFree and isPurchased are separate flags, not one combined state.
     */
    @Keep
    data class Params(
        @c_2("isFree")
        val isFree: Boolean,
        @c_2("isPurchased")
        val isPurchased: Boolean
    )
}
