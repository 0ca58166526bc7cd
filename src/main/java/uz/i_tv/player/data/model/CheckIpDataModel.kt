/*
 * Carries the user's IP address string that Gson reads from a JSON object.
 */
package uz.i_tv.player.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckIpDataModel(
    @SerializedName("userIp")
    val userIp: String
)
