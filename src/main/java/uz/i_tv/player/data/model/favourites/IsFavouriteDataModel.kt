package uz.i_tv.player.data.model.favourites

import androidx.annotation.Keep
import pa.c_2

/**
 * favoriteStatus is a non-null Boolean, so there is no "unknown" state.
 */
@Keep
data class IsFavouriteDataModel(
    @c_2("favoriteStatus")
    var favoriteStatus: Boolean
)
