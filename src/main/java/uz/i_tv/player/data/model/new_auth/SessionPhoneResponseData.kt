package uz.i_tv.player.data.model.new_auth

import androidx.annotation.Keep
import pa.c_2

/**
 * verificationType is a plain String, so any value can arrive unchecked.
 */
@Keep
data class SessionPhoneResponseData(
    @c_2("phoneNumber") val phoneNumber: String?,
    @c_2("verificationType") val verificationType: String?,
    @c_2("sessionId") val sessionId: String?,
    @c_2("sessionExpiresAt") val sessionExpiresAt: Long?,
)
