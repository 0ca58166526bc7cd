/*
 * Holds the reply to a support question: its queryId and userEmail, either of which may be
 * missing.
 */
package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FAQResponseBody(
    @SerializedName("queryId") var queryId: Int?,
    @SerializedName("userEmail") var userEmail: String?
)
