/*
 * Pairs an email with a code, and here the code is a String rather than an Int.
 */
package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RequestConfirmEmailModel(
    @SerializedName("email") var email: String,
    @SerializedName("code") var code: String
)
