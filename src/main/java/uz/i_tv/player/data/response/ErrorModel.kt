/*
 * Error carried by Result.Error: code defaults to 0, and message and throwable default to null.
 */
package uz.i_tv.player.data.response

data class ErrorModel(
    var code: Int = 0,
    var message:String? = null,
    val throwable: Throwable? = null,
)
