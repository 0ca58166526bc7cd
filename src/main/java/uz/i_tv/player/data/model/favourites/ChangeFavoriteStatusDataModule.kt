package uz.i_tv.player.data.model.favourites

import pa.c_2

/**
 * Both ids are non-null with no defaults; callers must supply each.
 */
data class ChangeFavoriteStatusDataModule(
    @c_2("moduleId")
    var moduleId: Int,
    @c_2("contentId")
    var contentId: Int
)
