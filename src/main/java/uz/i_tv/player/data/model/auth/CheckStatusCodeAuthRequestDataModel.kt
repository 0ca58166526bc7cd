package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

@Keep
data class CheckStatusCodeAuthRequestDataModel(
    @c_2("code") val authCode: Int,
)
