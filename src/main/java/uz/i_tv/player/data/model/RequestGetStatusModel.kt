/*
 * Status request body Gson writes as JSON; callers must give moduleId, paymentModuleId and
 * movieId, while channelId defaults to 1 and fileId and streamId to 0.
 */
package uz.i_tv.player.data.model

import com.google.gson.annotations.SerializedName

data class RequestGetStatusModel(
    @SerializedName("moduleId")
    var moduleId: Int,
    @SerializedName("paymentModuleId")
    var paymentModuleId: Int,
    @SerializedName("channelId")
    var channelId: Int = 1,
    @SerializedName("movieId")
    var movieId: Int,
    @SerializedName("fileId")
    var fileId: Int = 0,
    @SerializedName("streamId")
    var stream: Int = 0
)
