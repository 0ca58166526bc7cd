/*
 * Describes one channel as parsed from JSON by Gson, with its media URLs, viewing params and
 * payment params held in three nested classes.
 */
package uz.i_tv.player.data.model.channels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelDataModel(
    @SerializedName("channelId") var channelId: Int? = null,
    @SerializedName("channelTitle") var channelTitle: String? = null,
    @SerializedName("shareUrl") val shareUrl: String? = null,
    @SerializedName("files") val files: Files? = null,
    @SerializedName("moduleId") var moduleId: Int? = null,
    @SerializedName("params") val params: Params? = null,
    @SerializedName("paymentParams") var paymentParams: PaymentParams? = null,
    @SerializedName("channelDescription") val channelDescription: String? = null,
) {
    /**
     * posterUrl is a var and may be replaced after parsing, while the two stream URLs are fixed.
     */
    @Keep
    data class Files(
        @SerializedName("posterUrl") var posterUrl: String? = null,
        @SerializedName("streamUrl") val streamUrl: String? = null,
        @SerializedName("timeshiftUrl") val timeshiftUrl: String? = null,
    )

    /**
     * A nullable isFree keeps a missing flag distinct from false.
     */
    @Keep
    data class Params(
        @SerializedName("ageLimit") val ageLimit: Int? = null,
        @SerializedName("isFree") val isFree: Boolean? = null,
        @SerializedName("qualityLabel") val qualityLabel: String? = null,
    )

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId") var paymentModuleId: Int? = null,
        @SerializedName("paymentType") var paymentType: String? = null,
    )
}
