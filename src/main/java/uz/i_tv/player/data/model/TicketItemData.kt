/*
 * Holds one ticket record that Gson parses from JSON. Every field is nullable, so callers must
 * handle null for any key the JSON leaves out.
 */
package uz.i_tv.player.data.model

import com.google.gson.annotations.SerializedName

data class TicketItemData(
    @SerializedName("fileId")
    val fileId: Int?,
    @SerializedName("movieId")
    val movieId: Int?,
    @SerializedName("ticketCurrency")
    val ticketCurrency: String?,
    @SerializedName("ticketDays")
    val ticketDays: Int?,
    @SerializedName("ticketId")
    val ticketId: Int?,
    @SerializedName("ticketPrice")
    val ticketPrice: Int?,
    @SerializedName("ticketType")
    val ticketType: String?
)
