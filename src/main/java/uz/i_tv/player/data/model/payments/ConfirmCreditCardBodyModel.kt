/*
 * Request body sending a session number and a code; the property sessionId serializes under the
 * key session.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

data class ConfirmCreditCardBodyModel(
    @SerializedName("session")
    val sessionId: Long,
    @SerializedName("otp")
    val otp: String,
)
