/*
 * Gson model for a code response: a session id, a numeric code and the session's expiry time.
 */
package uz.i_tv.player.data.model.new_auth

import com.google.gson.annotations.SerializedName

data class ReceiveCodeResponseData(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("sessionExpiresAt") val sessionExpiresAt: Long?,
)
