/*
 * Gson-mapped description of a content selection, with nested types for its module and for the
 * key, name and value queries it carries; every field may be null.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class SelectionDataModel(
    @SerializedName("module")
    val module: Module?,
    @SerializedName("selectionId")
    val selectionId: Int?,
    @SerializedName("selectionQueries")
    val selectionQueries: List<SelectionQuery>?,
    @SerializedName("selectionTitle")
    val selectionTitle: String?,
) {
    @Keep
    data class Module(
        @SerializedName("moduleId")
        val moduleId: Int?,
        @SerializedName("moduleTitle")
        val moduleTitle: String?,
        @SerializedName("moduleType")
        val moduleType: Int?
    )

    /**
     * Only the queries implement Serializable, so they can be handed on alone while the outer
     * class cannot.
     */
    @Keep
    data class SelectionQuery(
        @SerializedName("queryKey")
        val queryKey: String?,
        @SerializedName("queryName")
        val queryName: String?,
        @SerializedName("queryValue")
        val queryValue: String?
    ): Serializable
}
