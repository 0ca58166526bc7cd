/*
 * Decodes a single favoriteStatus flag from JSON into a non-nullable Boolean.
 */
package uz.i_tv.player.data.model.favourites

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsFavouriteDataModel(
    @SerializedName("favoriteStatus")
    var favoriteStatus: Boolean
)
