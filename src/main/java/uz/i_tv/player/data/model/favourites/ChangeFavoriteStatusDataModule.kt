/*
 * Request body naming a module id and a content id, both required non-null integers.
 */
package uz.i_tv.player.data.model.favourites

import com.google.gson.annotations.SerializedName

data class ChangeFavoriteStatusDataModule(
    @SerializedName("moduleId")
    var moduleId: Int,
    @SerializedName("contentId")
    var contentId: Int
)
