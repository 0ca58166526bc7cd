package uz.i_tv.player.data.model.details

import androidx.annotation.Keep
import pa.c_2

/**
 * Every field is nullable, so callers must handle missing duration, id or files.
 */
@Keep
data class TrailerDataModel(
    @c_2("fileDuration") var fileDuration: Int?,
    @c_2("fileId") var fileId: Int?,
    @c_2("files") var files: Files?,
) {
    @Keep
    data class Files(
        @c_2("imageUrl") var imageUrl: String?,
        @c_2("videoUrl") var videoUrl: String?,
    )
}
