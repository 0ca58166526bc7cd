/*
 * Request body carrying only an email address, serialized under the key email.
 */
package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestSendCodeModel(
    @SerializedName("email") var email: String
)
