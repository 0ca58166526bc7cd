package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import pa.c_2

/**
 * Non-null fields: name, email and text must all be supplied.
 */
@Keep
data class FAQRequestBody(
    @c_2("name") var name: String,
    @c_2("email") var email: String,
    @c_2("text") var text: String
)
