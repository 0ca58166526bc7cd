/*
 * Decodes a nullable email and a token typed non-null; both are read-only after construction.
 */
package uz.i_tv.player.data.model.forgotPassword

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidateCodeDataModel(
    @SerializedName("email")
    val email: String?,
    @SerializedName("token")
    val token: String
)
