package uz.i_tv.player.data.model.authDevice

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One code in a body: the coupon activation and the auth-code check/activate calls all send it.
 */
@Keep
data class RequestCodeModel(
    @SerializedName("promocode") val promocode: String
)
