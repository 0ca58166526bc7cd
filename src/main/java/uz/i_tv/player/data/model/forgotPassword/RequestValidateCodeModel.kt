package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import pa.c_2

/**
 * Code is a String, so any leading zeros in it are preserved.
 */
@Keep
data class RequestValidateCodeModel(
    @c_2("email") var email: String,
    @c_2("code") var code: String
)
