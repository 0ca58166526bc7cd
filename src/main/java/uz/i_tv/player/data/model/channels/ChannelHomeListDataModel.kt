/*
 * Models the channel home response as two lists of channel items, popular and regular, which Gson
 * fills from the JSON keys named in each @SerializedName. Each item keeps its poster, its age,
 * free and quality params, and its payment settings in separate nested records. Every property is
 * nullable, and so is every list element, so readers must check each level for null.
 */
package uz.i_tv.player.data.model.channels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelHomeListDataModel(
    @SerializedName("populars")
    val populars: List<ChannelHomeListItem?>?,
    @SerializedName("regulars")
    val regulars: List<ChannelHomeListItem?>?
) {
    @Keep
    data class ChannelHomeListItem(
        @SerializedName("channelId")
        val channelId: Int?,
        @SerializedName("channelTitle")
        val channelTitle: String?,
        @SerializedName("files")
        val files: Files?,
        @SerializedName("moduleId")
        val moduleId: Int?,
        @SerializedName("params")
        val params: Params?,
        @SerializedName("paymentParams")
        val paymentParams: PaymentParams?
    )

    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String?
    )

    @Keep
    data class Params(
        @SerializedName("ageLimit")
        val ageLimit: Int?,
        @SerializedName("isFree")
        val isFree: Boolean?,
        @SerializedName("qualityLabel")
        val qualityLabel: String?
    )

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: Int?,
        @SerializedName("paymentType")
        val paymentType: String?
    )
}
