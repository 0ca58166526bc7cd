/*
 * Serializes its single token property under the JSON key "deviceToken".
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestRemoveSessionModel(
    @SerializedName("deviceToken") var token: String
)
