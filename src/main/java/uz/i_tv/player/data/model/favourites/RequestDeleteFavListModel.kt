package uz.i_tv.player.data.model.favourites

import pa.c_2

/**
 * Constructing this with no arguments sends moduleId 2 unless overridden.
 */
data class RequestDeleteFavListModel(
    @c_2("moduleId")
    var moduleId: Int = 2,
)
