package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import pa.c_2

/**
 * Token is declared non-null, while email may be null.
 */
@Keep
data class ValidateCodeDataModel(
    @c_2("email")
    val email: String?,
    @c_2("token")
    val token: String
)
