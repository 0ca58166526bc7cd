/*
 * Maps one purchased tariff record from JSON, keeping the purchase and expiry times as raw strings
 * and the price and length as integers.
 */
package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

/**
 * Unlike the recommended model, this class does not implement java.io.Serializable.
 */
@Keep
data class RenewalSubscribeDataModel(

    @field:SerializedName("boughtAt")
    val boughtAt: String,

    @field:SerializedName("tariffTitle")
    val tariffTitle: String,

    @field:SerializedName("tariffCurrency")
    val tariffCurrency: String,

    @field:SerializedName("tariffDays")
    val tariffDays: Int,

    @field:SerializedName("tariffPrice")
    val tariffPrice: Int,

    @field:SerializedName("userTariffId")
    val userTariffId: Int,

    @field:SerializedName("isRenewal")
    val isRenewal: Boolean,

    @field:SerializedName("expiredAt")
    val expiredAt: String,

    ) : BaseItem {

    /**
     * The key is userTariffId in decimal, so 7 becomes "7".
     */
    override fun getUniqueId() = userTariffId.toString()

}
