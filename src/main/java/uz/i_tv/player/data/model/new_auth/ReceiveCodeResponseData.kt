package uz.i_tv.player.data.model.new_auth

import pa.c_2

/**
 * The code is held as an Int, so leading zeros are not kept.
 */
data class ReceiveCodeResponseData(
    @c_2("sessionId") val sessionId: String?,
    @c_2("code") val code: Int?,
    @c_2("sessionExpiresAt") val sessionExpiresAt: Long?,
)
