package uz.i_tv.player.data.model.player

import androidx.annotation.Keep
import java.io.Serializable
import pa.c_2

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
@Keep
data class PlayerSerialDataModel(
    @c_2("episodeNumber")
    val episodeNumber: Int?,
    @c_2("episodeTitle")
    val episodeTitle: String?,
    @c_2("fileDuration")
    val fileDuration: Int?,
    @c_2("fileId")
    val fileId: Int?,
    @c_2("files")
    val files: Files?,
    @c_2("lastPosition")
    val lastPosition: Int?,
    @c_2("moduleId")
    val moduleId: Int?,
    @c_2("params")
    val params: Params?,
    @c_2("paymentModuleId")
    val paymentModuleId: Int?,
    @c_2("seasonId")
    val seasonId: Int?
) : Serializable {
    /**
     * Nested types implement Serializable too, or serializing the parent would fail when they are
     * set.
     */
    @Keep
    data class Files(
        @c_2("imageUrl")
        val imageUrl: String?
    ) : Serializable

    @Keep
    data class Params(
        @c_2("isFree")
        val isFree: Boolean?
    ) : Serializable
}
