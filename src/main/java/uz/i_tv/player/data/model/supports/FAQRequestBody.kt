/*
 * Carries the name, email and text of a support question, sent by Gson under those keys; no field
 * may be null.
 */
package uz.i_tv.player.data.model.supports

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FAQRequestBody(
    @SerializedName("name") var name: String,
    @SerializedName("email") var email: String,
    @SerializedName("text") var text: String
)
