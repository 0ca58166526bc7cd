/*
 * Single-field request body whose moduleId is 2 unless the caller passes another.
 */
package uz.i_tv.player.data.model.favourites

import com.google.gson.annotations.SerializedName

data class RequestDeleteFavListModel(
    @SerializedName("moduleId")
    var moduleId: Int = 2,
)
