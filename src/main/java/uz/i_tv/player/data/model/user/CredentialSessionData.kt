package uz.i_tv.player.data.model.user

import pa.c_2

/**
 * sessionExpiresAt stays a raw string; no parsing happens here.
 */
data class CredentialSessionData(
    @c_2("credentialValue")
    val credentialValue: String?,

    @c_2("sessionId")
    val sessionId: String?,

    @c_2("sessionExpiresAt")
    val sessionExpiresAt: String?
)
