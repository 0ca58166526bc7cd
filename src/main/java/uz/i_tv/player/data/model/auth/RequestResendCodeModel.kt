/*
 * Wraps a single email string, which Gson serializes under the key "email".
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestResendCodeModel(
    @SerializedName("email") var email: String
)
