package uz.i_tv.player.data.model.new_auth

import pa.c_2

/**
 * Every field is nullable, so callers must check each before use.
 */
data class AccessTokenData(
    @c_2("accessToken") val accessToken: String?,
    @c_2("refreshToken") val refreshToken: String?,
    @c_2("expireAt") val expireAt: Long?,
    @c_2("accountNumber") val accountNumber: Int?,
)
