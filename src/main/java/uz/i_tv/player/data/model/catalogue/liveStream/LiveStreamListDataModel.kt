package uz.i_tv.player.data.model.catalogue.liveStream

import androidx.annotation.Keep

import pa.c_2

import uz.i_tv.player.data.BaseItem

@Keep
data class LiveStreamListDataModel(
    @c_2("files")
    val files: Files,
    @c_2("streamId")
    val streamId: Int,
    @c_2("streamName")
    val streamName: String
) : BaseItem {
    @Keep
    data class Files(
        @c_2("imageUrl")
        val imageUrl: String
    )

    /**
     * uniqueId is streamId as decimal text, e.g. 42 becomes "42", so items with the same streamId
     * share one id.
     */
    override val uniqueId: String
        get() = streamId.toString()
}
