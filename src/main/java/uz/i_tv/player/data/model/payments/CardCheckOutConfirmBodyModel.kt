/*
 * Request body for confirming a checkout, in which every field is non-null and must be supplied at
 * construction.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

/**
 * The session field is an Int here, while ConfirmCreditCardBodyModel declares it as a Long.
 */
data class CardCheckOutConfirmBodyModel(
    @SerializedName("itvCardId")
    val itvCardId: Int,
    @SerializedName("cardProvider")
    val cardProvider: String,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("session")
    val session: Int,
    @SerializedName("otp")
    val otp: String
)
