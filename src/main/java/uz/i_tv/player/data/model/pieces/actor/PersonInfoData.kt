package uz.i_tv.player.data.model.pieces.actor

import androidx.annotation.Keep

import pa.c_2

/**
 * Every field is nullable, and roles may contain null entries, so check each.
 */
@Keep
data class PersonInfoData(
    @c_2("files")
    var files: Files?,
    @c_2("personId")
    var personId: Int?,
    @c_2("personName")
    var personName: String?,
    @c_2("personNameOriginal")
    var personNameOriginal: String?,
    @c_2("personRoles")
    var personRoles: List<String?>?
) {
    @Keep
    data class Files(
        @c_2("imageUrl")
        var imageUrl: String?
    )
}
