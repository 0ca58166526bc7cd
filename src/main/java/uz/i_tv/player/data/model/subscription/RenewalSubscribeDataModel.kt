package uz.i_tv.player.data.model.subscription

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class RenewalSubscribeDataModel(

    @field:c_2("boughtAt")
    val boughtAt: String,

    @field:c_2("tariffTitle")
    val tariffTitle: String,

    @field:c_2("tariffCurrency")
    val tariffCurrency: String,

    @field:c_2("tariffDays")
    val tariffDays: Int,

    @field:c_2("tariffPrice")
    val tariffPrice: Int,

    @field:c_2("userTariffId")
    val userTariffId: Int,

    @field:c_2("isRenewal")
    val isRenewal: Boolean,

    @field:c_2("expiredAt")
    val expiredAt: String,

    ) : BaseItem {

    /**
     * Keyed by userTariffId, so entries with the same title or price stay distinct. For example,
     * id 7 gives "7".
     */
    override fun getUniqueId() = userTariffId.toString()

}
