package uz.i_tv.player.data.model

import pa.c_2

/**
 * When omitted, channelId defaults to 1, and fileId and stream default to 0.
 */
data class RequestGetStatusModel(
    @c_2("moduleId")
    var moduleId: Int,
    @c_2("paymentModuleId")
    var paymentModuleId: Int,
    @c_2("channelId")
    var channelId: Int = 1,
    @c_2("movieId")
    var movieId: Int,
    @c_2("fileId")
    var fileId: Int = 0,
    @c_2("streamId")
    var stream: Int = 0
)
