package uz.i_tv.player.data.model.new_auth

import androidx.annotation.Keep
import pa.c_2

@Keep
data class SessionEmailResponseData(
    @c_2("email") val email: String?,
    @c_2("sessionId") val sessionId: String?,
    @c_2("sessionExpiresAt") val sessionExpiresAt: Long?,
)
