/*
 * Holds one ticket offer for a movie file as parsed by Gson, pairing the file, quality and ticket
 * with its price and currency.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BuyMovieTicketDataModelItem(
    @SerializedName("fileId")
    val fileId: Int,
    @SerializedName("movieId")
    val movieId: Int,
    @SerializedName("quality")
    val quality: String,
    @SerializedName("ticketCurrency")
    val ticketCurrency: String,
    @SerializedName("ticketId")
    val ticketId: Int,
    @SerializedName("ticketPrice")
    val ticketPrice: Int
)
