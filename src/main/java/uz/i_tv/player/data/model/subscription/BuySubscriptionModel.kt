package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isRenewal is sent as a number, as in FastPayBodyModel, not as a boolean.
 */
@Keep
data class BuySubscriptionModel(
    @SerializedName("optionId") val optionId: Int,
    @SerializedName("isRenewal") val isRenewal: Int
)
