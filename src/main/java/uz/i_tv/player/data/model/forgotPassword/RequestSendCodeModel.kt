package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import pa.c_2

@Keep
data class RequestSendCodeModel(
    @c_2("email") var email: String
)
