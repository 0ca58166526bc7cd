/*
 * Gson model for a phone-bound session with the number, verification type, session id and expiry;
 * @Keep stops code shrinking from removing it.
 */
package uz.i_tv.player.data.model.new_auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionPhoneResponseData(
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("verificationType") val verificationType: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("sessionExpiresAt") val sessionExpiresAt: Long?,
)
