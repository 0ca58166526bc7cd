package uz.i_tv.player.data.model

import androidx.annotation.Keep
import pa.c_2

@Keep
data class RentMovieTicketDataModelItem(
    @c_2("quality")
    val quality: String,
    @c_2("tickets")
    val tickets: List<Ticket>
) {
    /**
     * The nested Ticket is kept separately too.
     */
    @Keep
    data class Ticket(
        @c_2("fileId")
        val fileId: Int,
        @c_2("movieId")
        val movieId: Int,
        @c_2("ticketCurrency")
        val ticketCurrency: String,
        @c_2("ticketDays")
        val ticketDays: Int,
        @c_2("ticketId")
        val ticketId: Int,
        @c_2("ticketPrice")
        val ticketPrice: Int
    )
}
