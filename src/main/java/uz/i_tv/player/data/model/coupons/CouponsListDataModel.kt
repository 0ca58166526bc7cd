/*
 * Gson model for one coupon entry that can be shown as a list item keyed by its code.
 */
package uz.i_tv.player.data.model.coupons

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class CouponsListDataModel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("givenBy")
    val givenBy: String?,
    @SerializedName("usedAt")
    val usedAt: String?
) : BaseItem {
    override fun getUniqueId(): String {
        // A null code becomes the text "null", so coupons without a code share one id.
        return code.toString()
    }
}
