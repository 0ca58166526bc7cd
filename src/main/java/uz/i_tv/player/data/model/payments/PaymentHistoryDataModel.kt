/*
 * One past payment as Gson reads it from JSON; unlike the card model, its fields are declared
 * non-nullable, and it is a BaseItem keyed by paymentId.
 */
package uz.i_tv.player.data.model.payments

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import uz.i_tv.player.data.BaseItem

@Keep
data class PaymentHistoryDataModel(
    @SerializedName("paymentAmount")
    val paymentAmount: Int,
    @SerializedName("paymentCurrency")
    val paymentCurrency: String,
    @SerializedName("paymentDate")
    val paymentDate: String,
    @SerializedName("paymentDescription")
    val paymentDescription: String,
    @SerializedName("paymentId")
    val paymentId: Int,
    @SerializedName("paymentType")
    val paymentType: String
) : BaseItem {
    /**
     * paymentId is a non-null Int, so the key is its decimal text; for example, 42 gives "42".
     */
    override fun getUniqueId(): String = paymentId.toString()
}
