/*
 * Saved payment card read by Gson from JSON; each field is nullable and defaults to null, and the
 * card is a BaseItem keyed by itvCardId.
 */
package uz.i_tv.player.data.model.payments

import com.google.gson.annotations.SerializedName

import uz.i_tv.player.data.BaseItem

data class CreditCardDataModel(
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
) : BaseItem {
    /**
     * Kotlin's toString on a null Int? gives the text "null", so all cards without an itvCardId
     * share that one key.
     */
    override fun getUniqueId(): String = itvCardId.toString()
}
