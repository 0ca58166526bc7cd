package uz.i_tv.player.data.response

import androidx.annotation.Keep
import pa.c_2

/**
 * Every field is nullable, so readers must handle an absent code, language or message.
 */
@Keep
data class BaseErrorModel(
    @c_2("code")
    val code: Int?,
    @c_2("language")
    val language: String?,
    @c_2("message")
    val message: String?
)
