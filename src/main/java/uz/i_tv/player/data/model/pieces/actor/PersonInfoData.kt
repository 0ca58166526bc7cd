/*
 * Holds a person's id, names and roles as parsed by Gson; every field is nullable, so absent keys
 * stay null.
 */
package uz.i_tv.player.data.model.pieces.actor

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PersonInfoData(
    @SerializedName("files")
    var files: Files?,
    @SerializedName("personId")
    var personId: Int?,
    @SerializedName("personName")
    var personName: String?,
    @SerializedName("personNameOriginal")
    var personNameOriginal: String?,
    @SerializedName("personRoles")
    var personRoles: List<String?>?
) {
    /**
     * Wraps only the image URL, matching the nested "files" JSON object.
     */
    @Keep
    data class Files(
        @SerializedName("imageUrl")
        var imageUrl: String?
    )
}
