package uz.i_tv.player.data.model

import pa.c_2

/**
 * seconds is a Long, so values above Int.MAX_VALUE still fit.
 */
data class SetLastPositionDataModel(
    @c_2("fileId")
    var fileId: Int,
    @c_2("movieId")
    var movieId: Int,
    @c_2("seconds")
    var seconds: Long
)
