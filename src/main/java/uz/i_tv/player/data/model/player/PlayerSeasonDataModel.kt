package uz.i_tv.player.data.model.player

import pa.c_2

/**
 * Both fields are var and non-null, so construction must supply them.
 */
data class PlayerSeasonDataModel(
    @c_2("seasonId")
    var seasonId: Int,
    @c_2("totalSeries")
    var totalSeries: Int
)
