/*
 * Gson model for an email-bound session; @Keep stops code shrinking from removing it, and every
 * field is nullable.
 */
package uz.i_tv.player.data.model.new_auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionEmailResponseData(
    @SerializedName("email") val email: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("sessionExpiresAt") val sessionExpiresAt: Long?,
)
