/*
 * Wraps one integer that Gson writes under the JSON key "code", not "authCode".
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckStatusCodeAuthRequestDataModel(
    @SerializedName("code") val authCode: Int,
)
