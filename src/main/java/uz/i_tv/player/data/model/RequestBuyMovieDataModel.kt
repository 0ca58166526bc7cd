package uz.i_tv.player.data.model

import pa.c_2

/**
 * All properties are var, so an instance can be changed after construction.
 */
data class RequestBuyMovieDataModel(
    @c_2("ticketId")
    var ticketId: Int,
    @c_2("fileId")
    var fileId: Int,
    @c_2("movieId")
    var movieId: Int
)
