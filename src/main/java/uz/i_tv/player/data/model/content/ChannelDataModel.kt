package uz.i_tv.player.data.model.content

import androidx.annotation.Keep
import pa.c_2

/**
 * Every property is nullable, so callers must null-check each one.
 */
@Keep
data class ChannelDataModel(
    @c_2("channelId") val channelId: Int?,
    @c_2("channelTitle") val channelTitle: String?,
    @c_2("files") val files: Files?,
    @c_2("moduleId") val moduleId: Int?,
    @c_2("params") val params: Params?,
    @c_2("paymentParams") val paymentParams: PaymentParams?
) {
    @Keep
    data class Files(
        @c_2("posterUrl") val posterUrl: String?
    )

    /**
     * qualityLabel is typed Any?, so check its runtime type before use.
     */
    @Keep
    data class Params(
        @c_2("ageLimit") val ageLimit: Int?,
        @c_2("isFree") val isFree: Boolean?,
        @c_2("qualityLabel") val qualityLabel: Any?
    )

    @Keep
    data class PaymentParams(
        @c_2("paymentModuleId") val paymentModuleId: Int?,
        @c_2("paymentType") val paymentType: String?
    )
}
