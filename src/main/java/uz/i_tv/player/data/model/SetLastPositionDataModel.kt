/*
 * Request body Gson writes with fileId, movieId and a seconds count held as a Long.
 */
package uz.i_tv.player.data.model

import com.google.gson.annotations.SerializedName

data class SetLastPositionDataModel(
    @SerializedName("fileId")
    var fileId: Int,
    @SerializedName("movieId")
    var movieId: Int,
    @SerializedName("seconds")
    var seconds: Long
)
