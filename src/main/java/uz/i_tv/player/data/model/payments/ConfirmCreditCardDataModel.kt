/*
 * Card details parsed from a confirmation reply, in which every field defaults to null, so the
 * class also has a no-argument constructor.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

/**
 * The itvCardId and cardProvider fields have the same types that the checkout bodies take, but
 * here they may be null.
 */
data class ConfirmCreditCardDataModel(
    @SerializedName("cardOwner")
    val cardOwner: String? = null,
    @SerializedName("cardProvider")
    val cardProvider: String? = null,
    @SerializedName("expireDate")
    val expireDate: String? = null,
    @SerializedName("cardBrand")
    val cardBrand: String? = null,
    @SerializedName("itvCardId")
    val itvCardId: Int? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("isTrusted")
    val isTrusted: Boolean? = null
)
