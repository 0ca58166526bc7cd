package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * expiresAt stays a plain Int here, and this class does no conversion.
 */
@Keep
data class GetCodeAuthDataModel(
    @c_2("code") val code: Int,
    @c_2("expiresAt") val expiresAt: Int,
)
