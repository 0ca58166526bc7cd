/*
 * Holds three mutable strings describing a requested film, with no serialized-name annotations.
 */
package uz.i_tv.player.data.model.ordersTable

data class OrderFilmRequestBody(
    var movieName: String,
    var downloadUrl: String,
    var additionalInfo: String
)
