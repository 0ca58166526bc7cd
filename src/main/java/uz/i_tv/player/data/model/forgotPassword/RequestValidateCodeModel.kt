/*
 * Request body pairing an email with a code, both non-null strings sent under matching keys.
 */
package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestValidateCodeModel(
    @SerializedName("email") var email: String,
    @SerializedName("code") var code: String
)
