/*
 * Reply that carries a payment page address, read from the JSON key checkoutUrl into fastPayUrl.
 */
package uz.i_tv.player.data.model.payments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class FastPayUrlDataModel(
    @SerializedName("checkoutUrl")
    val fastPayUrl: String
)
