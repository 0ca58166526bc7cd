package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import pa.c_2

/**
 * Both fields nullable; callers must handle a reply missing either.
 */
@Keep
data class FAQResponseBody(
    @c_2("queryId") var queryId: Int?,
    @c_2("userEmail") var userEmail: String?
)
