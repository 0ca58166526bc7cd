/*
 * Holds a credential value with its session id and expiry, read by Gson. The expiry stays an
 * unparsed string, and any field may be null.
 */
package uz.i_tv.player.data.model.user

import com.google.gson.annotations.SerializedName

data class CredentialSessionData(
    @SerializedName("credentialValue")
    val credentialValue: String?,

    @SerializedName("sessionId")
    val sessionId: String?,

    @SerializedName("sessionExpiresAt")
    val sessionExpiresAt: String?
)
