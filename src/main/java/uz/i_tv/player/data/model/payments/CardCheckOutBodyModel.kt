/*
 * Request body for a card checkout, mapped to JSON keys through the serialized names.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and isRenewal is an Int rather than a Boolean, so it serializes as a
 * number.
 */
data class CardCheckOutBodyModel(
    @SerializedName("itvCardId")
    val itvCardId: Int?,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("cardProvider")
    val cardProvider: String?,
    @SerializedName("optionId")
    val optionId: Int?,
    @SerializedName("isRenewal")
    val isRenewal: Int?
)
