/*
 * Request body that Gson writes as the ticket, file and movie ids under their @SerializedName
 * keys.
 */
package uz.i_tv.player.data.model

import com.google.gson.annotations.SerializedName

data class RequestBuyMovieDataModel(
    @SerializedName("ticketId")
    var ticketId: Int,
    @SerializedName("fileId")
    var fileId: Int,
    @SerializedName("movieId")
    var movieId: Int
)
