package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * email is the only field and it cannot be null.
 */
@Keep
data class RequestResendCodeModel(
    @c_2("email") var email: String
)
