package uz.i_tv.player.data.model.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The constructor order is email, password, name.
 */
@Keep
data class RequestSignUpModel(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("name") val name: String
)
