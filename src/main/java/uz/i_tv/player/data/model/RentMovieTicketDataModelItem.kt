/*
 * Gson maps each JSON object to one quality and its list of tickets; every ticket holds ids, an
 * integer price with its currency, and a day count.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentMovieTicketDataModelItem(
    @SerializedName("quality")
    val quality: String,
    @SerializedName("tickets")
    val tickets: List<Ticket>
) {
    @Keep
    data class Ticket(
        @SerializedName("fileId")
        val fileId: Int,
        @SerializedName("movieId")
        val movieId: Int,
        @SerializedName("ticketCurrency")
        val ticketCurrency: String,
        @SerializedName("ticketDays")
        val ticketDays: Int,
        @SerializedName("ticketId")
        val ticketId: Int,
        @SerializedName("ticketPrice")
        val ticketPrice: Int
    )
}
