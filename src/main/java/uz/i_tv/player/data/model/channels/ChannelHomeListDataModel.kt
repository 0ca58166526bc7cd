package uz.i_tv.player.data.model.channels

import androidx.annotation.Keep
import pa.c_2

@Keep
data class ChannelHomeListDataModel(
    @c_2("populars")
    val populars: List<ChannelHomeListItem?>?,
    @c_2("regulars")
    val regulars: List<ChannelHomeListItem?>?
) {
    /**
     * Same fields as ChannelsListDataModel, but all nullable.
     */
    @Keep
    data class ChannelHomeListItem(
        @c_2("channelId")
        val channelId: Int?,
        @c_2("channelTitle")
        val channelTitle: String?,
        @c_2("files")
        val files: Files?,
        @c_2("moduleId")
        val moduleId: Int?,
        @c_2("params")
        val params: Params?,
        @c_2("paymentParams")
        val paymentParams: PaymentParams?
    )

    @Keep
    data class Files(
        @c_2("posterUrl")
        val posterUrl: String?
    )

    @Keep
    data class Params(
        @c_2("ageLimit")
        val ageLimit: Int?,
        @c_2("isFree")
        val isFree: Boolean?,
        @c_2("qualityLabel")
        val qualityLabel: String?
    )

    @Keep
    data class PaymentParams(
        @c_2("paymentModuleId")
        val paymentModuleId: Int?,
        @c_2("paymentType")
        val paymentType: String?
    )
}
