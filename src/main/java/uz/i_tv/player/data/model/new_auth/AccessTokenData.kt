/*
 * Gson model for a token payload; every field is nullable, so a missing JSON key yields null
 * instead of an error.
 */
package uz.i_tv.player.data.model.new_auth

import com.google.gson.annotations.SerializedName

data class AccessTokenData(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: String?,
    @SerializedName("expireAt") val expireAt: Long?,
    @SerializedName("accountNumber") val accountNumber: Int?,
)
