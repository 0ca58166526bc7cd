package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import pa.c_2

/**
 * The property is named token, but the annotation holds "deviceToken" instead.
 */
@Keep
data class RequestRemoveSessionModel(
    @c_2("deviceToken") var token: String
)
