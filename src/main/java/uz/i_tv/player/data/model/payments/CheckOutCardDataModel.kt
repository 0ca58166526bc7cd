/*
 * Nullable fields parsed from a card checkout reply.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check session and transactionId before passing them to
 * CardCheckOutConfirmBodyModel, which requires both.
 */
data class CheckOutCardDataModel(
    @SerializedName("isTrusted")
    val isTrusted: Boolean?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("session")
    val session: Int?,
    @SerializedName("transactionId")
    val transactionId: String?
)
