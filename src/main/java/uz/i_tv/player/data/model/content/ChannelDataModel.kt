/*
 * Describes one channel parsed from JSON by Gson, with poster, access and payment details in
 * nested classes; every field is nullable, so callers must handle missing keys.
 */
package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChannelDataModel(
    @SerializedName("channelId") val channelId: Int?,
    @SerializedName("channelTitle") val channelTitle: String?,
    @SerializedName("files") val files: Files?,
    @SerializedName("moduleId") val moduleId: Int?,
    @SerializedName("params") val params: Params?,
    @SerializedName("paymentParams") val paymentParams: PaymentParams?
) {
    @Keep
    data class Files(
        @SerializedName("posterUrl") val posterUrl: String?
    )

    @Keep
    data class Params(
        @SerializedName("ageLimit") val ageLimit: Int?,
        @SerializedName("isFree") val isFree: Boolean?,
        @SerializedName("qualityLabel") val qualityLabel: Any?
    )

    @Keep
    data class PaymentParams(
        @SerializedName("paymentModuleId") val paymentModuleId: Int?,
        @SerializedName("paymentType") val paymentType: String?
    )
}
