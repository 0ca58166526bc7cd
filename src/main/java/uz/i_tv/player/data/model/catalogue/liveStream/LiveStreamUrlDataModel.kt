package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import pa.c_2

@Keep
data class LiveStreamUrlDataModel(
    @c_2("files")
    val files: Files
) {
    /**
     * This holds only streamUrl, unlike the image URLs in the other Files classes.
     */
    @Keep
    data class Files(
        @c_2("streamUrl")
        val streamUrl: String
    )
}
