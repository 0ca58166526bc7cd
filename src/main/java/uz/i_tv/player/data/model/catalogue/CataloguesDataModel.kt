package uz.i_tv.player.data.model.catalogue

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * One module of catalog/get-modules. The home screen routes on the moduleId/moduleType pair.
 * files is read without a null check by the home adapters, so it is non-null here.
 */
@Keep
data class CataloguesDataModel(
    @SerializedName("files")
    val files: Files,
    @SerializedName("moduleId")
    val moduleId: Int?,
    @SerializedName("moduleTitle")
    val moduleTitle: String?,
    @SerializedName("moduleType")
    val moduleType: Int?
) : BaseItem {
    /**
     * A null moduleId gives the text "null", so all modules without an id share that id.
     */
    override fun getUniqueId(): String = moduleId.toString()

    @Keep
    data class Files(
        @SerializedName("imageUrl")
        val imageUrl: String?,
        @SerializedName("catalogIconUrl")
        val catalogIconUrl: String?,
        @SerializedName("backgroundUrl")
        val backgroundUrl: String?
    )
}
