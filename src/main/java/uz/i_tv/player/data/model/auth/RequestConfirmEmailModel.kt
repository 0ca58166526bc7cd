package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * Unlike the Int codes in the other models, this code is a String.
 */
@Keep
data class RequestConfirmEmailModel(
    @c_2("email") var email: String,
    @c_2("code") var code: String
)
