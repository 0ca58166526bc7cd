/*
 * Describes one channel in a list, filled by Gson from JSON, with its poster, its age and quality
 * params and its payment settings in nested records. isSelected defaults to false and is a
 * constructor property, so it takes part in equals and hashCode, and toggling it changes equality.
 */
package uz.i_tv.player.data.model.channels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uz.i_tv.player.data.BaseItem

@Keep
data class ChannelsListDataModel(
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("channelTitle")
    val channelTitle: String,
    @SerializedName("files")
    val files: Files,
    @SerializedName("moduleId")
    val moduleId: Int,
    @SerializedName("params")
    val params: Params,
    @SerializedName("paymentParams")
    val paymentParams: PaymentParams,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : BaseItem {
    /**
     * The id comes from channelId alone, so channel 42 yields "42" whatever its selection state or
     * other fields.
     */
    override fun getUniqueId(): String = channelId.toString()

    @Keep
    data class Files(
        @SerializedName("posterUrl")
        val posterUrl: String
    )

    @Keep
    data class Params(
        @SerializedName("ageLimit")
        val ageLimit: Int,
        @SerializedName("isFree")
        val isFree: Boolean,
        @SerializedName("qualityLabel")
        val qualityLabel: String?
    )

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId")
        val paymentModuleId: Int,
        @SerializedName("paymentType")
        val paymentType: String
    )
}
