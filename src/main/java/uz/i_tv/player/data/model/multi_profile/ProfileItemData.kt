/*
 * Gson model of one profile with nullable server fields that can be shown in lists through
 * BaseItem.
 */
package uz.i_tv.player.data.model.multi_profile

import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

data class ProfileItemData(
    @SerializedName("profileId") val profileId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("ageLimit") val ageLimit: Int? = null,
    @SerializedName("isSelected") val isSelected: Boolean? = null,
    @SerializedName("isMain") val isMain: Boolean? = null,
    @SerializedName("isLocked") val isLocked: Boolean? = null,
    @SerializedName("isKidsMode") val isKidsMode: Boolean? = null,
    @SerializedName("isEditable") val isEditable: Boolean? = null,
    @SerializedName("pinMode") val pinMode: String? = null,

    @SerializedName("profileType") var profileType: ProfileType = ProfileType.Unknown
) : BaseItem {
    /**
     * Builds the id from profileId as text, so a profile without an id gets the string "null", and
     * all such profiles share that same id.
     */
    override fun getUniqueId(): String =
        profileId.toString()
}
