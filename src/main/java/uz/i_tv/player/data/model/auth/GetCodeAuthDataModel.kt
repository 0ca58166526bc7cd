/*
 * Gson maps the JSON keys "code" and "expiresAt" onto two non-null Int properties.
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetCodeAuthDataModel(
    @SerializedName("code") val code: Int,
    @SerializedName("expiresAt") val expiresAt: Int,
)
