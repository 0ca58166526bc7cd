package uz.i_tv.player.data.model.coupons

import androidx.annotation.Keep
import pa.c_2
import uz.i_tv.player.data.BaseItem

@Keep
data class CouponsListDataModel(
    @c_2("code")
    val code: String?,
    @c_2("description")
    val description: String?,
    @c_2("givenBy")
    val givenBy: String?,
    @c_2("usedAt")
    val usedAt: String?
) : BaseItem {
    /**
     * A null code gives the id "null", so all coupons without a code share it.
     */
    override fun getUniqueId(): String {
        return code.toString()
    }
}
